package testsupport;

import com.cylenex.norlaria.App;
import com.norlaria.base_model.helper.SharedPreferenceHelper;

/**
 * App as a launch after the first creates it, in a new process: the privacy agreement is already stored (as the SMS
 * login screen stores it) when App.onCreate reads it, so App.onCreate itself takes its agreement branch (the SDKs'
 * set-up). The tests' application (robolectric.properties) and the start command's later launch; a test of the first
 * launch names App in its {@code @Config}.
 */
public class LaterLaunch extends App {

    @Override
    public void onCreate() {
        SharedPreferenceHelper.saveIsGuideAgreement(this, "0");
        super.onCreate();
    }
}
