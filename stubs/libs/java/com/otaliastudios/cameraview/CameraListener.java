// Stand-in for CameraView 1.x's CameraListener (not served here; only 2.x is).
package com.otaliastudios.cameraview;

public abstract class CameraListener {

    public void onPictureTaken(byte[] jpeg) {
    }
}
