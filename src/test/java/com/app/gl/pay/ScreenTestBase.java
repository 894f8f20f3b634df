package com.app.gl.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.AppTestBase;

import org.robolectric.annotation.Config;

import java.time.Duration;

/** Screen helpers of the pay, face, video and share tests; a tall screen lays out whole lists. */
@Config(qualifiers = "h1600dp")
public abstract class ScreenTestBase extends AppTestBase {

    /** The row at position once laid out (layout runs on the next frames). */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A plain activity to start screens from, as the screen that opens them would. */
    protected static Activity host() {
        return org.robolectric.Robolectric.setupActivity(Activity.class);
    }
}
