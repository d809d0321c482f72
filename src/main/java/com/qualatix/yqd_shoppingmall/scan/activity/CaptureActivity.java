package com.qualatix.yqd_shoppingmall.scan.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_ScanGood;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 扫一扫: shows the back camera, decodes a QR code from its preview frames and hands the text to
 * the screen for the "type" extra the caller sent (the same mapping as HxActivity for a typed code):
 * 6 prize verification, 7 bargain order, 8 distribution order, 3/4/5 (and 1) the code screen;
 * without a type, a code carrying code_type/qr_code opens scan login (code_type 1) or goods
 * authorisation, and any other text is an order authorisation code. The screens of the other
 * flows are named by class name, so the scanner stands apart from how far each flow has come.
 */
@ModuleAnnotation("APP")
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String HX = "mine.activity.HxActivity";
    private int type;
    private Camera camera;
    private SurfaceView surfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        FrameLayout root = new FrameLayout(this);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView);
        TextView hint = new TextView(this);
        hint.setText(type == 0 ? "将二维码放入框内，即可自动扫描" : "手动输入核销码");
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(0, 0, 0, 120);
        if (type != 0) {
            hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = screen(HX);
                    intent.putExtra("type", String.valueOf(type));
                    startActivity(intent);
                    finish();
                }
            });
        }
        root.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = surfaceView.getHolder();
        if (camera == null && holder.getSurface() != null && holder.getSurface().isValid()) {
            surfaceCreated(holder);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /** Each preview frame (NV21: its first width*height bytes are the luminance) is tried once. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            handleDecode(text);
        } catch (ReaderException e) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    private void handleDecode(String text) {
        Intent intent;
        switch (type) {
            case 0:
                Uri uri = Uri.parse(text);
                String codeType = uri.isHierarchical() ? uri.getQueryParameter("code_type") : null;
                if (codeType != null) {
                    intent = screen("1".equals(codeType) ? "yjs.ScanLoginActivity" : "yjs.ScanGoodActivity");
                    intent.putExtra("type", codeType);
                    intent.putExtra("urlCode", uri.getQueryParameter("qr_code"));
                } else {
                    intent = new Intent(this, Activity_ScanGood.class);
                    intent.putExtra("code", text);
                }
                break;
            case 6:
                intent = screen("activity.luckydraw.activity.VerificationsActivity");
                intent.putExtra("code", text);
                break;
            case 7:
            case 8:
                intent = screen("activity.bargaining.OrderDetailsActivity");
                intent.putExtra("code", text);
                intent.putExtra("type", type == 7 ? 2 : 3);
                break;
            default:
                intent = screen(HX);
                intent.putExtra("type", String.valueOf(type));
                intent.putExtra("code", text);
                break;
        }
        startActivity(intent);
        finish();
    }

    /** An intent for the app's screen of that name (below the app package). */
    private Intent screen(String name) {
        return new Intent().setClassName(this, "com.qualatix.yqd_shoppingmall." + name);
    }
}
