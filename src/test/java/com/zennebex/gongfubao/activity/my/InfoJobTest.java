/*
 * Exercises the personal-info screen and the screens it opens: showing the user's data, renaming
 * the nickname, setting the city from a location or from a list, changing the phone after two SMS
 * checks, and uploading a gallery picture as the avatar. setUp registers one user through RecData,
 * logs in and opens the info screen, and every test starts from there. Under Robolectric a child
 * screen's result is not delivered by itself, so the tests pass it into the info screen with
 * receiveResult. Outcomes are checked on screen and in the server's user record, and for the phone
 * and avatar also in the UserManager session.
 */
package com.zennebex.gongfubao.activity.my;

import static com.zennebex.gongfubao.activity.bill.RecData.confirm;
import static com.zennebex.gongfubao.activity.bill.RecData.sheet;
import static com.zennebex.gongfubao.activity.bill.RecData.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.zennebex.gongfubao.AppDriver;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.ClipPictureActivity;
import com.zennebex.gongfubao.activity.bill.RecData;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.view.SpacePhoneEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class InfoJobTest {

    private static final String PHONE = "13800000001", NEW_PHONE = "13900000009";
    private AppDriver app;
    private Activity info;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        RecData.user(app, PHONE, "1", "张工人");
        app.login(PHONE, RecData.PWD);
        info = RecData.open(app, InfoMyActivity.class);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheDataAndRenamesTheNickname() {
        assertEquals("张工人", text(info, R.id.info_tv_name));
        assertEquals(PHONE, text(info, R.id.info_tv_phone));
        assertEquals("工人", text(info, R.id.info_tv_role));
        info.findViewById(R.id.info_ll_nicheng).performClick();
        Activity rename = app.next(3000);
        ((EditText) rename.findViewById(R.id.info_edt_name)).setText("小张");
        rename.findViewById(R.id.info_rename_save).performClick();
        app.idle(1500);
        confirm();
        assertTrue(rename.isFinishing());
        // The rename screen has finished after saving; its result code and intent are handed back
        // here, after which the info screen must show the new nickname.
        shadowOf(info).receiveResult(rename.getIntent(), shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        assertEquals("小张", text(info, R.id.info_tv_nicheng));
        assertEquals("小张", app.server.findUser(PHONE).nickName);
    }

    /** The geocoder finds 杭州市 wherever the device is. */
    @Implements(Geocoder.class)
    public static class HangzhouGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("杭州市");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = HangzhouGeocoder.class)
    public void changesTheCityByLocationAndByProvince() {
        // Gives the location service a last known network fix; because the shadow geocoder turns
        // any fix into the same city, these coordinates do not change the result.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        info.findViewById(R.id.info_ll_city).performClick();
        Activity select = app.next(3000);
        app.idle(1500);
        // The located city is shown on the select screen; tapping it saves and closes the screen,
        // and the server stores the city name itself as cityCode.
        assertEquals("杭州市", text(select, R.id.tv_city));
        select.findViewById(R.id.tv_city).performClick();
        app.idle(1500);
        assertTrue(select.isFinishing());
        assertEquals("杭州市", app.server.findUser(PHONE).cityCode);

        // Second route: on a fresh select screen, tapping row 0 opens a further list of cities.
        select = RecData.open(app, CitySelectActivity.class);
        shadowOf((ListView) select.findViewById(R.id.list_view)).performItemClick(0);
        Activity cities = app.next(3000);
        app.idle(1500);
        ListView list = (ListView) cities.findViewById(R.id.list_view);
        // The first item is read before the click, so the saved cityCode can be compared with
        // exactly the text that was tapped.
        String city = (String) list.getAdapter().getItem(0);
        shadowOf(list).performItemClick(0);
        app.idle(1500);
        assertTrue(cities.isFinishing());
        assertEquals(city, app.server.findUser(PHONE).cityCode);
    }

    @Test
    public void changesThePhoneWithBothCodes() {
        info.findViewById(R.id.info_ll_phone).performClick();
        Activity old = app.next(3000);
        assertEquals(PHONE, text(old, R.id.info_etd_oldphone));
        old.findViewById(R.id.info_old_bt_code).performClick();
        app.idle(1500);
        ((EditText) old.findViewById(R.id.info_etd_oldcode)).setText(app.server.smsCode(PHONE, "3"));
        old.findViewById(R.id.info_bt_next).performClick();
        Activity fresh = app.next(3000);
        ((SpacePhoneEditText) fresh.findViewById(R.id.info_etd_newphone)).setText(NEW_PHONE);
        fresh.findViewById(R.id.info_new_bt_code).performClick();
        app.idle(1500);
        ((EditText) fresh.findViewById(R.id.info_etd_newcode)).setText(app.server.smsCode(NEW_PHONE, "4"));
        fresh.findViewById(R.id.info_bt_newok).performClick();
        app.idle(1500);
        assertTrue(fresh.isFinishing());
        // The server now finds the user under the new number, and the session's copy of the user
        // carries it too.
        assertEquals(NEW_PHONE, app.server.findUser(NEW_PHONE).mobile);
        assertEquals(NEW_PHONE, UserManager.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void uploadsAPictureFromTheGalleryAsTheAvatar() throws Exception {
        // Writes a 200×200 JPEG at quality 90 into the app cache directory; its file URI is
        // returned below as the gallery pick.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        info.findViewById(R.id.info_ll_headimg).performClick();
        // Chooses entry 1 of the avatar sheet, and the next lines require it to have started an
        // ACTION_PICK intent.
        sheet(1);
        Intent pick = RecData.started();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning the picture as the pick result opens the clip screen; its right button
        // finishes that screen with the clipped file's path in the "path" extra.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Activity clip = app.next(3000);
        assertEquals(ClipPictureActivity.class, clip.getClass());
        clip.findViewById(R.id.rightTv1).performClick();
        assertTrue(clip.isFinishing());
        shadowOf(info).receiveResult(clip.getIntent(), shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        // The idle wait lets the upload finish before the server record is read.
        app.idle(1500);
        String url = app.server.findUser(PHONE).headUrl;
        assertTrue(url.startsWith(app.server.getBaseUrl() + "/upload/"));
        assertEquals(url, UserManager.getInstance().getUserInfo().getHeadUrl());
        // The bytes at the clipped path must equal the bytes served from the stored URL, so the
        // server serves exactly the file that was uploaded.
        byte[] uploaded = Files.readAllBytes(new File(shadowOf(clip).getResultIntent().getStringExtra("path")).toPath());
        assertArrayEquals(uploaded, new URL(url).openStream().readAllBytes());
    }
}
