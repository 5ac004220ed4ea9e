/*
 * Declares the lifecycle hooks resume, pause and destroy for a presenter.
 */
package gear.com.cuongbg.truth.presenter;

public interface Presenter {

    void resume();

    void pause();

    void destroy();

}
