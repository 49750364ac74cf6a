/*
 * Drives the app under Robolectric through two of the user's code screens against the server held
 * by AppDriver. The first test redeems another user's invite code as a red packet, and the second
 * shows the user's own QR code. Each test builds a fresh AppDriver in setUp and stops it in
 * tearDown, so server state does not carry from one test to the next.
 */
package com.zennebex.gongfubao.activity.my;

import static com.zennebex.gongfubao.activity.bank.MoneyUsers.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.server.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CodesJobTest {

    private static final String PHONE = "13800000014";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void opensARedPacketByInviteCodeAndListsIt() throws Exception {
        // A second, verified user asks the server for an invite code, and the next line reads that
        // code straight from the server's user record so the test can type it later.
        app.post("/invitationCode/createInviteCode", verified(app, "13800000013", "卫四", "6222020000000013", null));
        String code = app.server.findUser("13800000013").inviteCode;
        app.registerUser(PHONE, "abc12345", "1", "蒋五");
        app.login(PHONE, "abc12345");
        Activity screen = open(app, RedPacketCodeActivity.class);
        // An unknown code is tried first, and the idle wait lets the request come back before the
        // latest toast is read.
        type(screen, R.id.et_code, "ABCDEF");
        click(screen, R.id.bt_get);
        app.idle(800);
        assertEquals("红包码不存在", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_code, code);
        click(screen, R.id.bt_get);
        Activity opened = app.next(3000);
        User.Packet packet = app.server.findUser(PHONE).packets.get(0);
        // The packet screen must show the amount the server stored, formatted to two decimals, so
        // an amount of 5.5 reads "5.50元红包".
        assertEquals(String.format("%.2f元红包", packet.amount), text(opened, R.id.tv_money));

        Activity mine = open(app, MyRedPacketActivity.class);
        app.idle(1000);
        assertEquals("收到1个红包，共", text(mine, R.id.tv_redCount));
        // The summary and the list show the raw double text instead, so the same 5.5 appears as
        // "5.5元" and "[5.5元]".
        assertEquals(packet.amount + "元", text(mine, R.id.tv_totalAmount));
        assertEquals("[" + packet.amount + "元]", texts((ListView) mine.findViewById(R.id.listView), R.id.redpacket_tv_money).toString());
    }

    @Test
    public void showsAQrCodeOfThePhone() throws Exception {
        app.registerUser(PHONE, "abc12345", "1", "蒋五");
        app.login(PHONE, "abc12345");
        ImageView image = open(app, MyErWeiMaActivity.class).findViewById(R.id.my_erweima);
        // Runs the view tree's pre-draw listeners, so an image set from one of them is in place
        // before the drawable is read.
        image.getViewTreeObserver().dispatchOnPreDraw();
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Copies the bitmap into ARGB ints row by row, with the stride equal to the width, so
        // ZXing can decode it; the QR must carry exactly the phone number.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(PHONE, new QRCodeReader().decode(bits).getText());
    }
}
