/*
 * Shared type codes for videos and comments. The Face comment code is derived from the Face video
 * type, so it is the string "18".
 */
package com.app.gl.frank;

public interface Const {

    public interface VideoType {
        int Face = 18;// 人脸识别视频
    }

    public interface CommentType {
        String GenLianJiHua = "14"; // 跟练
        String Dzjh = "16";         // 动作
        String Genlian = "4";

        String Face = String.valueOf(VideoType.Face);// 人脸识别视频
    }
}
