package com.app.gl.article;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.AppTestBase;
import com.app.gl.R;
import com.app.gl.dialog.CommentDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/** Dialogs, comment sending and list rows for the article, action and follow-video screens. */
abstract class ScreenHelper extends AppTestBase {

    /** The dialog of the given class the activity shows last. */
    protected <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        settle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i))) {
                return type.cast(fragments.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Types into the comment dialog the activity opened and taps send. */
    protected void send(FragmentActivity activity, String text) {
        CommentDialog dialog = dialog(activity, CommentDialog.class);
        ((EditText) dialog.mView.findViewById(R.id.et_comment)).setText(text);
        dialog.mView.findViewById(R.id.tv_send).performClick();
        settle();
    }

    /** The data of a list's quick adapter. */
    protected static List<?> data(RecyclerView recycler) {
        return ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData();
    }

    /** The row at an adapter position, laid out. */
    protected static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
