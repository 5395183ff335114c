// Stands in for the document-recognition SDK's camera view (the SDK and its camera view are not
// served): it shows the camera preview on the given surface and, while a recognition runs, reads
// each preview frame (NV21) with the SDK stand-in's field reader (com.smartengines.common.
// FieldReader). A frame whose "type" matches the document mask gives the final result: its text
// fields, its "photo" part as an image field, and its "check_*" fields as forensic checks. When
// the time-out (seconds) passes first, the final result has no document type. The SDK's engine
// runs only under its licence, which the stand-in cannot verify (as com.smartengines.id.IdEngine
// refuses every signature): initializing the engine reports failure.
package com.cyrabex.samoz.samozan.scanDocument;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import biz.smartengines.smartid.swig.ForensicField;
import biz.smartengines.smartid.swig.Image;
import biz.smartengines.smartid.swig.ImageField;
import biz.smartengines.smartid.swig.RecognitionResult;
import biz.smartengines.smartid.swig.StringField;

import com.smartengines.common.FieldReader;
import com.smartengines.common.YUVDimensions;
import com.smartengines.common.YUVType;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class SmartIDView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private Context context;
    private SmartIDCallback callback;
    private SurfaceHolder holder;
    private Camera camera;
    private String documentMask;
    private long deadline;
    private boolean running;

    public void initializeEngine(Context context, SmartIDCallback callback) {
        this.context = context;
        this.callback = callback;
        callback.initialized(false);
    }

    public void setSurface(SurfaceView preview, RelativeLayout drawing) {
        holder = preview.getHolder();
        holder.addCallback(this);
    }

    /** Opens the camera (once the permission is there) and shows its preview. */
    public void updatePreview() {
        try {
            if (camera == null) {
                camera = Camera.open();
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            if (callback != null) {
                callback.error("camera: " + e.getMessage());
            }
        }
    }

    public void startRecognition(String documentMask, String timeOut) {
        this.documentMask = documentMask;
        deadline = System.nanoTime() + (long) (Double.parseDouble(timeOut) * 1e9);
        running = true;
        if (camera == null) {
            updatePreview();
        }
        callback.started();
    }

    public void stopRecognition() {
        running = false;
        callback.stopped();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!running) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        callback.recognized(recognize(data, size.width, size.height));
    }

    /** Reads one NV21 frame: luma rows, then rows of interleaved V and U at half resolution. */
    RecognitionResult recognize(byte[] nv21, int width, int height) {
        byte[] chroma = Arrays.copyOfRange(nv21, width * height, nv21.length);
        byte[] u = Arrays.copyOfRange(chroma, Math.min(1, chroma.length), chroma.length);
        YUVDimensions dimensions = new YUVDimensions(1, width, 2, width, 2, width, width, height, YUVType.YUV_420_888);
        FieldReader reader = new FieldReader(com.smartengines.common.Image.FromYUV(nv21, u, chroma, dimensions));
        String type = reader.fields.remove("type");
        if (type == null || !type.matches(documentMask.replace(".", "\\.").replace("*", ".*"))) {
            return new RecognitionResult("", new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>(),
                    System.nanoTime() >= deadline);
        }
        Map<String, StringField> strings = new LinkedHashMap<>();
        Map<String, ImageField> images = new LinkedHashMap<>();
        Map<String, ForensicField> forensics = new LinkedHashMap<>();
        com.smartengines.common.Image photo = reader.photo();
        if (photo != null) {
            images.put("photo", new ImageField(new Image(photo.GetRgb(), photo.GetWidth(), photo.GetHeight(),
                    photo.GetWidth() * 3, 3), true));
        }
        reader.fields.remove("photo");
        for (Map.Entry<String, String> field : reader.fields.entrySet()) {
            if (field.getKey().startsWith("check_")) {
                forensics.put(field.getKey(), new ForensicField(field.getKey(), field.getValue()));
            } else {
                strings.put(field.getKey(), new StringField(field.getValue(), true, null));
            }
        }
        return new RecognitionResult(type, strings, images, forensics, true);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            updatePreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        running = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
