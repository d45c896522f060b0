/*
 * Holds login form state and actions for data binding. phone and password drive loginEnabled;
 * sendCodeCommand requests an SMS code and starts a 60-second countdown that locks the code
 * button. loginCommand validates the input and calls login, which stores the token and phone in
 * UserManager, posts a LoginEvent and finishes the host. privacyCommand opens WebActivity with an
 * asset page whose query is built from the PRIVACY_KEY metadata. Each request is a Gson-built JSON
 * body sent after switching DomainHelper's domain, with outcomes shown as toasts, and the host
 * must be set through setActivity before any command runs.
 */
package com.bridenia.lib.activity;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.bean.BasePhoneCodeBean;
import com.bridenia.lib.bean.BaseTokenBean;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.AesUtil;
import com.bridenia.lib.util.ApiService;
import com.bridenia.lib.util.AppUtils;
import com.bridenia.lib.util.SpUtils;
import com.bridenia.lib.util.ColorUtil;
import com.bridenia.lib.util.HttpHelper;
import com.bridenia.lib.util.NetworkUtil;
import com.bridenia.lib.util.ToastUtil;
import com.bridenia.lib.util.UserManager;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import unnamed.BindingAction;
import unnamed.DomainHelper;
import unnamed.ReplyCommand;
import unnamed.LoginEvent;
import unnamed.ResultCallback;

public class BaseLoginViewModel extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> textColor = new ObservableField<>(ColorUtil.getColorByTemp(activity));
    /**
     * Set in sendPhoneCode before the first tick and cleared only in onFinish; sendCodeCommand
     * ignores taps while it is true.
     */
    public ObservableBoolean isCounting = new ObservableBoolean(false);
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    public ObservableBoolean loginEnabled = new ObservableBoolean(false);
    public ObservableBoolean codeEnabled = new ObservableBoolean(true);

    /**
     * 60 000 ms in 1 000 ms steps; the label shows whole seconds by integer division, e.g. 59 400
     * ms left reads 59.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        public void onTick(long millisUntilFinished) {
            isCounting.set(true);
            codeEnabled.set(false);
            codeButtonText.set(millisUntilFinished / 1000 + "s后重新发送");
        }

        // Re-enables the code button and changes its label to the resend text for the next
        // request.
        public void onFinish() {
            isCounting.set(false);
            codeEnabled.set(true);
            codeButtonText.set("重新发送");
        }
    };

    public BaseLoginViewModel(@NonNull Application application) {
        super(application);
        // Both fields trigger the same check, so an edit to either one updates loginEnabled.
        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                btnStateChange();
            }
        });
        password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                btnStateChange();
            }
        });
    }

    public void btnStateChange() {
        // Needs a non-empty phone and a password of at least 6 characters: "12345" disables login,
        // "123456" enables it; phone format is left to loginCommand.
        if (!(TextUtils.isEmpty(phone.get()) || TextUtils.isEmpty(password.get()) || password.get().length() <= 5)) {
            loginEnabled.set(true);
        } else {
            loginEnabled.set(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the observables after the screen is gone;
        // nulling makes a second onDestroy a no-op.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public ReplyCommand backCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            activity.finish();
        }
    });

    public ReplyCommand sendCodeCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isCounting.get()) {
                // Spaces are removed before counting, so "100 0000 0000" counts as 11 characters
                // and passes.
                if (!TextUtils.isEmpty(phone.get()) && phone.get().replaceAll(" ", "").length() == 11) {
                    sendPhoneCode(false);
                } else {
                    showToast("请检查手机号码");
                }
            }
        }
    });

    /**
     * With isLogin false it checks the network, starts the countdown and requests a code; with
     * isLogin true and a countdown running it goes straight to login. All shown callers pass
     * false.
     */
    private void sendPhoneCode(boolean isLogin) {

        if (!isLogin) {
            if (!NetworkUtil.isNetWorkAvailable(activity)) {
                ToastUtil.showShort("请检查网络");
                return;
            }
            countDownTimer.start();
        } else {
            if (isCounting.get()) {
                login();
                return;
            }
        }
        // Set right away instead of waiting for the first onTick, so a repeat tap is rejected at
        // once.
        isCounting.set(true);
        Map<String, String> params = new HashMap<>();
        String aesStr = "";
        // If encryption throws, the stack trace is printed and the request still goes out with
        // aesStr as initialized above.
        try {
            aesStr = AesUtil.encryptAES(phone.get().replace(" ", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("phoneData", aesStr);
        // appName is the APP_SMS_SIGN metadata value read through the Application.
        params.put("appName", AppUtils.getMetaDataFromApp(getApplication(), "APP_SMS_SIGN"));
        Log.i("phoneData==", aesStr);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        DomainHelper.changeDomain("http://203.0.113.1:8080/");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        io.reactivex.rxjava3.core.Observable<BasePhoneCodeBean> request = HttpHelper.httpManager().getService(ApiService.class).sendPhoneData(body);

        HttpHelper.httpManager().commonRequest(request, new ResultCallback<BasePhoneCodeBean>() {
            @Override
            public void onResult(BasePhoneCodeBean dataBean) {
                int code = dataBean.getCode();
                // Code 1 is the only success; on failure the server message is shown but the
                // countdown keeps running until it finishes.
                if (code == 1) {
                    if (isLogin) {
                        login();
                    } else {
                        ToastUtil.showShort("发送成功");
                    }
                } else {
                    ToastUtil.showShort(dataBean.getMessage());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                ToastUtil.showShort(throwable.getMessage());

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");

    }

    public ReplyCommand loginCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {

            // Accepts exactly 11 digits starting with 1 once spaces are removed: "100 0000 0000"
            // passes, "2000000000" fails.
            Pattern regex = Pattern.compile("^(1)\\d{10}$");
            if (TextUtils.isEmpty(phone.get()) || !regex.matcher(phone.get().replaceAll(" ", "")).matches()) {
                ToastUtil.showShort("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(password.get())) {
                ToastUtil.showShort("请输入密码");
                return;
            }
            // Checks run in order phone, empty password, short password, each returning after its
            // toast, so only the first problem is reported.
            if (!TextUtils.isEmpty(password.get()) && password.get().length() <= 5) {
                ToastUtil.showShort("密码长度至少为6位");
                return;
            }
            login();
        }
    });

    public ReplyCommand privacyCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(activity,  WebActivity .class);
            String targetUrl ="";
            String privacyInfo = AppUtils.getMetaDataFromApp(getApplication(),"PRIVACY_KEY");
            if(!TextUtils.isEmpty(privacyInfo)) {
                // The value is split on "|" and indexes 0 to 4 are read directly, so it needs at
                // least five fields; e.g. "A|B|C|D|E" gives
                // cname=A&cmail=B&cphone=C&cregistaddress=D&cofficeaddress=E.
                String[] infos = privacyInfo.split("\\|");
                targetUrl = "file:///android_asset/privacy.html?cname=" + infos[0] + "&cmail=" + infos[1] + "&cphone=" + infos[2] + "&cregistaddress=" + infos[3] + "&cofficeaddress=" + infos[4];
            }
            intent.putExtra("WEB_TITLE", "用户隐私政策");
            intent.putExtra("WEB_URL", targetUrl);
            // FLAG_ACTIVITY_NEW_TASK lets the launch work whatever Context activity holds.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    });

    /**
     * Spaces are stripped from both phone and password before sending. On code 1 the token is
     * stored, the phone is saved as both phone and nickname, and a LoginEvent is posted for
     * subscribers before the screen closes.
     */
    private void login() {
        DomainHelper.changeDomain("http://203.0.113.1:8080/");
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", phone.get().replaceAll(" ", ""));
        params.put("pwd", password.get().replaceAll(" ", ""));
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        io.reactivex.rxjava3.core.Observable<BaseTokenBean> request = HttpHelper.httpManager().getService(ApiService.class).smsLogin(body);
        HttpHelper.httpManager().commonRequest(request, new ResultCallback<BaseTokenBean>() {
            @Override
            public void onResult(BaseTokenBean dataBean) {
                int code = dataBean.getCode();
                if (code == 1) {
                    UserManager.getInstance().setUserToken(dataBean.getToken());
                    UserManager.getInstance().setUserPhone(phone.get().replaceAll(" ", ""));
                    UserManager.getInstance().setUserNickname(phone.get().replaceAll(" ", ""));
                    ToastUtil.showShort("登录成功");
                    EventBus.getDefault().post(new LoginEvent());
                    activity.finish();
                } else {
                    ToastUtil.showShort(dataBean.getMessage());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                ToastUtil.showShort(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");
    }

    /**
     * Set only by uploadUserInfo and reused in its success callback, so the saved text matches
     * what was sent.
     */
    private UserInfo userInfo;

    private void loadData(String token) {
        EventBus.getDefault().post(new LoginEvent());
        activity.finish();
    }

    /**
     * Sends the stored phone, as both phone and nickname, through UserInfo.toString in a "content"
     * JSON field. On code 1 it does the same sign-in steps as login with the given token and also
     * saves that text under "user_id_json".
     */
    private void uploadUserInfo(final String token) {
        Map<String, String> params = new HashMap<>();
        String userIdJson = SpUtils.getInstance().getString("user_id_json");

        userInfo = new UserInfo();
        userInfo.setPhone(UserManager.getInstance().getUserPhone());
        userInfo.setNickName(UserManager.getInstance().getUserPhone());

        params.put("content", userInfo.toString());
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        DomainHelper.changeDomain("http://203.0.113.1:8080/");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        io.reactivex.rxjava3.core.Observable<BasePhoneCodeBean> request = HttpHelper.httpManager().getService(ApiService.class).updateLoanJsonInfoPo(body);
        HttpHelper.httpManager().commonRequest(request, new ResultCallback<BasePhoneCodeBean>(){
            @Override
            public void onResult(BasePhoneCodeBean dataBean) {
                int code = dataBean.getCode();
                if (code == 1) {
                    ToastUtil.showShort("登录成功");
                    UserManager.getInstance().setUserToken(token);
                    UserManager.getInstance().setUserPhone(phone.get().replaceAll(" ", ""));
                    UserManager.getInstance().setUserNickname(phone.get().replaceAll(" ", ""));
                    SpUtils.getInstance().put("user_id_json", userInfo.toString());
                    EventBus.getDefault().post(new LoginEvent());
                    activity.finish();
                } else {
                    ToastUtil.showShort(dataBean.getMessage());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                ToastUtil.showShort(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");
    }


}
