/*
 * Checks that a presenter field declared in a parent activity is injected. The test opens the
 * schedule screen from a bare activity, then reads the presenter reflectively and checks three
 * things: the view it holds is the screen, that view's context is the screen, and its model is a
 * TrainModel.
 */
package com.app.gl.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.gl.AppTestBase;
import com.app.gl.frank.ClassScheduleActivity;
import com.app.gl.ui.train.HasTrainClassDetailActivity;
import com.app.gl.ui.train.TrainContract;
import com.app.gl.ui.train.TrainModel;
import com.app.gl.ui.train.TrainPresenter;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** @InjectPresenter: the base activity creates the presenter, attaches the screen and creates the model. */
public class PresenterInjectionTest extends AppTestBase {

    @Test
    public void presenterDeclaredInASuperclassIsInjectedWithViewAndModel() throws Exception {
        ClassScheduleActivity.start(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "101", "14");
        ClassScheduleActivity screen = next(ClassScheduleActivity.class);
        // The field is looked up on HasTrainClassDetailActivity, where it is declared;
        // getDeclaredField on the subclass would not find it.
        Field field = HasTrainClassDetailActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        TrainPresenter presenter = (TrainPresenter) field.get(screen);
        assertTrue(presenter.getView() instanceof TrainContract.TrainView);
        assertSame(screen, presenter.getView().getContext());
        assertTrue(presenter.getModel() instanceof TrainModel);
    }
}
