/*
 * Reuses HasTrainClassDetailActivity unchanged and adds only a launcher that passes the id and the
 * code as the "id" and "type" string extras.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;

import com.app.gl.ui.train.HasTrainClassDetailActivity;

public class ClassScheduleActivity  extends HasTrainClassDetailActivity {
    public static void start(Context context, String id, String code) {
        Intent intent = new Intent(context, ClassScheduleActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", code);
        context.startActivity(intent);
    }
}
