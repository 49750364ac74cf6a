/*
 * Scans QR codes with the legacy Camera API. The camera opens only when the preview surface exists
 * and the activity is resumed, and from API 23 only if camera permission is granted; it closes on
 * pause or when the surface is lost. Each frame is requested with a one-shot preview callback and
 * decoded on a dedicated HandlerThread. The result message returns to the main-thread handler,
 * which either handles the text or requests the next frame, so frames are decoded one after
 * another rather than queued. A recognised mobile number is looked up through the project API or
 * the transfer API, depending on whether projectId was passed.
 */
package com.zennebex.gongfubao.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.IOException;

/**
 * 扫一扫：相机预览的画面交给ZXing识别，二维码里是对方的手机号（我的二维码名片）。
 * 带projectId启动时把对方添加为项目成员，否则查找对方并进入转账对象页面。
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback,
		Camera.PreviewCallback, Handler.Callback {
	private static final int REQUEST_CAMERA = 1;

	@ViewInject(R.id.capture_preview)
	private SurfaceView previewView;

	/**
	 * When set from the intent, the result is used to add a project member instead of opening a
	 * transfer.
	 */
	String projectId;
	boolean isPay;
	/** 识别结果和重新扫描（R.id.restart_preview）的消息都发到这里 */
	Handler handler;

	private Camera camera;
	private boolean hasSurface;
	private boolean permissionDenied;
	private HandlerThread decodeThread;
	private Handler decodeHandler;
	/**
	 * Used only on the decode thread and reset after every frame.
	 */
	private final QRCodeReader reader = new QRCodeReader();
	private MediaPlayer beepPlayer;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_qr_scan;
	}

	@Override
	protected void initView() {
		super.initView();
		setTitleText("扫一扫");

		projectId = getIntent().getStringExtra("projectId");
		isPay = getIntent().getBooleanExtra("isPay", false);

		handler = new Handler(this);
		// Decoding runs off the main thread so the preview and UI stay responsive. The thread is
		// quit in releaseResources.
		decodeThread = new HandlerThread("decode");
		decodeThread.start();
		decodeHandler = new Handler(decodeThread.getLooper());
		// Opening the camera waits for surfaceCreated, because setPreviewDisplay needs a live
		// surface.
		previewView.getHolder().addCallback(this);
		initBeep();
	}

	private void initBeep() {
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		MediaPlayer player = new MediaPlayer();
		try {
			// Any failure while loading the sound releases the player and leaves beepPlayer null,
			// and handleResult checks for that.
			AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setOnCompletionListener(new CaptureBeepListener(this));
			player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
			file.close();
			player.setVolume(0.1f, 0.1f);
			player.prepare();
			beepPlayer = player;
		} catch (IOException | RuntimeException e) {
			// 没有提示音也照常扫描
			player.release();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// When the surface survived a pause, the camera is reopened here. Otherwise surfaceCreated
		// opens it.
		if (hasSurface) {
			openCamera();
		}
	}

	@Override
	protected void onPause() {
		// The camera is released on every pause so it is not held while the screen is in the
		// background.
		closeCamera();
		super.onPause();
	}

	@Override
	protected void releaseResources() {
		super.releaseResources();
		decodeThread.quit();
		if (beepPlayer != null) {
			beepPlayer.release();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		hasSurface = true;
		openCamera();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
		closeCamera();
	}

	private void openCamera() {
		// Guards against opening twice when both surfaceCreated and onResume fire.
		if (camera != null) {
			return;
		}
		if (Build.VERSION.SDK_INT >= 23
				&& checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			// After one denial, later resumes return silently instead of asking again.
			if (!permissionDenied) {
				requestPermissions(new String[] { Manifest.permission.CAMERA }, REQUEST_CAMERA);
			}
			return;
		}
		try {
			camera = Camera.open();
			camera.setPreviewDisplay(previewView.getHolder());
			camera.startPreview();
			requestFrame();
		} catch (IOException | RuntimeException e) {
			closeCamera();
			ToastUtils.show(context, "无法打开相机，请检查相机权限");
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty grantResults, as when the request is interrupted, counts as a denial.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			if (hasSurface) {
				openCamera();
			}
		} else {
			permissionDenied = true;
			ToastUtils.show(context, "无法打开相机，请检查相机权限");
		}
	}

	private void closeCamera() {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	private void requestFrame() {
		if (camera != null) {
			// A one-shot callback delivers a single frame, so the pace of decoding is set by
			// handleMessage asking for the next one.
			camera.setOneShotPreviewCallback(this);
		}
	}

	@Override
	public void onPreviewFrame(final byte[] data, Camera cam) {
		// Width and height are read here and passed along so the decode thread never touches the
		// camera object.
		Camera.Size size = cam.getParameters().getPreviewSize();
		final int width = size.width;
		final int height = size.height;
		decodeHandler.post(new Runnable() {
			@Override
			public void run() {
				decode(data, width, height);
			}
		});
	}

	/** 在识别线程中识别一帧（NV21），结果发给handler */
	private void decode(byte[] data, int width, int height) {
		Message message;
		try {
			// Uses the whole frame as the crop window, and only the luminance plane at the start
			// of the NV21 buffer is read.
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
					0, 0, width, height, false);
			String text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
			message = handler.obtainMessage(R.id.decode_succeeded, text);
		} catch (ReaderException | IllegalArgumentException e) {
			message = handler.obtainMessage(R.id.decode_failed);
		} finally {
			// The single reader is reused for every frame, so its state is cleared each time.
			reader.reset();
		}
		message.sendToTarget();
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == R.id.decode_succeeded) {
			handleResult((String) msg.obj);
		} else {
			// decode_failed 或 restart_preview：识别下一帧
			requestFrame();
		}
		return true;
	}

	/**
	 * Scanning stays paused after a result, because handleMessage resumes it only on decode_failed
	 * or restart_preview.
	 */
	private void handleResult(String text) {
		if (beepPlayer != null) {
			beepPlayer.start();
		}
		// Trimmed so that surrounding whitespace or a trailing newline in the code still passes
		// the mobile check.
		String mobile = text.trim();
		if (!PhoneUtils.isMobile(mobile)) {
			DialogUtils.showAlert(context, "无法识别该二维码", new CaptureRestartClickListener(this));
			return;
		}

		loadingDialog.show();
		if (projectId != null) {
			ApiClient.getProjectApi().findUserByMobile(context, mobile, new AddMemberCallback(this));
		} else {
			ApiClient.getTransferApi().findUserByMobile(context, mobile, new TransferCallback(this));
		}
	}
}
