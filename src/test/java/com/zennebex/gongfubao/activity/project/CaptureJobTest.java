/*
 * Tests the QR scanner screen by handing it synthetic camera frames in place of a live preview.
 * The cases are scanning a worker from a project's add-member dialog, scanning from home, and the
 * camera-permission prompt. setUp registers a manager and a worker, keeps the manager's cookie for
 * server calls through Steps, and logs the manager in, keeping the main screen. scan encodes a
 * phone number with ZXing, writes it as a preview frame and calls the activity's preview callback,
 * so the decoding and the steps after it run as they would with a camera.
 */
package com.zennebex.gongfubao.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.CaptureActivity;
import com.zennebex.gongfubao.activity.bill.BillUserActivity;
import com.zennebex.gongfubao.activity.transfer.TransferResultActivity;
import com.zennebex.gongfubao.activity.user.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaptureJobTest {

    private static final int SIZE = 300;
    private AppDriver app;
    private String boss;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.registerUser("13200000001", "abc12345", "2", "王经理");
        app.registerUser("13200000002", "abc12345", "1", "赵工人");
        boss = Steps.cookie(app, "13200000001");
        main = app.login("13200000001", "abc12345");
        app.idle(1000);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Hands the scanner a camera frame of the preview size (NV21) showing the QR code of the text. */
    private void scan(Activity capture, String text) throws Exception {
        // The 300×300 code fills the whole frame, and the camera's preview size is set to the same
        // 300×300 so that frame and size agree.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
        // An NV21 frame is a full-size luminance plane followed by half as many chroma bytes:
        // 300×300×3/2 = 135000 bytes. Only the first 90000 luminance bytes are written, and the
        // chroma bytes stay zero.
        byte[] frame = new byte[SIZE * SIZE * 3 / 2];
        for (int i = 0; i < SIZE * SIZE; i++) {
            // Byte i is the pixel at x = i % 300, y = i / 300, so i = 301 is (1, 1); a dark module
            // becomes 0 and a light one becomes 255.
            frame[i] = (byte) (code.get(i % SIZE, i / SIZE) ? 0 : 255);
        }
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(SIZE, SIZE);
        camera.setParameters(parameters);
        ((Camera.PreviewCallback) capture).onPreviewFrame(frame, camera);
        camera.release();
        app.idle(1500);
    }

    @Test
    public void scanningAWorkerInAProjectAddsTheMember() throws Exception {
        String project = Steps.project(app, boss, "projectName", "一号工地");
        Steps.membersScreen(app, project).findViewById(R.id.tv_member_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_code).performClick();
        Activity capture = app.next(3000);
        assertEquals(CaptureActivity.class, capture.getClass());
        scan(capture, "13200000002");
        Activity result = app.next(3000);
        assertEquals(AddMemberResultActivity.class, result.getClass());
        // The result screen must name the scanned worker. Its next button closes both the result
        // screen and the scanner, and the worker then appears in the server's member list.
        assertTrue(Steps.text(result).contains("赵工人"));
        result.findViewById(R.id.bt_next).performClick();
        app.idle(1000);
        assertTrue(result.isFinishing() && capture.isFinishing());
        assertTrue(Steps.members(app, boss, project).contains("赵工人"));
    }

    @Test
    public void aDeniedCameraIsAskedForOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.home_scannerh).performClick();
        Activity capture = app.next(3000);
        ((SurfaceHolder.Callback) capture).surfaceCreated(null);
        ShadowActivity.PermissionsRequest asked = shadowOf(capture).getLastRequestedPermission();
        capture.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // Visiting Settings and coming back resumes the scanner. The same request object must
        // still be the last one, which shows no second prompt was made.
        app.launch(new Intent(capture, SettingActivity.class));
        app.back();
        assertSame(asked, shadowOf(capture).getLastRequestedPermission());
    }

    @Test
    public void scanningFromHomeOpensTheUserAfterAnUnknownCode() throws Exception {
        main.findViewById(R.id.home_scannerh).performClick();
        Activity capture = app.next(3000);
        scan(capture, "13900009999");
        // An unregistered number gives a toast, and the scanner stays open for another try.
        assertEquals("该用户不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(capture.isFinishing());

        scan(capture, "13200000002");
        Activity user = app.next(3000);
        assertEquals(BillUserActivity.class, user.getClass());
        assertTrue(Steps.text(user).contains("赵工人"));
        user.findViewById(R.id.ly_transfer).performClick();
        assertEquals(TransferResultActivity.class, app.next(3000).getClass());
    }
}
