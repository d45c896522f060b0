/*
 * Shows the user profile screen and lets the user change the avatar and the nickname. The view
 * model posts action strings. "profile" requests runtime permissions, then opens a picker that
 * drives TakePhoto camera or gallery capture with a square crop. The resulting path goes to
 * viewModel.uploadPhoto. Any other action opens NicknameDialog; the edited text comes back as a
 * NickEditEvent over EventBus and is forwarded to updateNick. TakePhoto needs the saved state,
 * activity results and permission results forwarded to it. invoke() parks the pending call when a
 * permission check answers WAIT, so it can resume once permissions are granted.
 */
package com.bridenia.lib.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.bridenia.lib.BR;
import com.bridenia.lib.R;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.DialogUtil;
import com.bridenia.lib.util.StatusBarUtil;
import com.bridenia.lib.util.UserManager;
import com.bridenia.lib.view.NicknameDialog;
import com.bridenia.lib.view.PhotoPickDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.NickEditEvent;
import unnamed.UserInfoActivityBinding;

/**
 * @Description 用户信息界面
 */
public class BaseUserInfoActivity extends BaseActivity<BaseUserInfoViewModel, UserInfoActivityBinding> implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created lazily by getTakePhoto; always access it through that method.
     */
    private TakePhoto takePhoto;

    /**
     * Only set when invoke() gets WAIT; read back in onRequestPermissionsResult to resume the
     * waiting TakePhoto call.
     */
    private InvokeParam invokeParam;
    /**
     * The same instance BaseActivity keeps as viewModel.
     */
    private BaseUserInfoViewModel userInfoViewModel;
    private NicknameDialog nicknameDialog;

    /**
     * Cancelled or failed captures do nothing, so the current avatar stays.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    private PhotoPickDialog selectDialog;
    /**
     * Requested together through AndPermission before the photo picker is shown.
     */
    private String[] permissions = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_user_info;
    }

    @Override
    protected int getVariableId() {
        return BR.loanUserInfoVM;
    }

    @Override
    public BaseUserInfoViewModel initViewModel() {
        userInfoViewModel = new BaseUserInfoViewModel(getApplication());
        userInfoViewModel.setActivity(this);
        return userInfoViewModel;
    }


    public static void startActivity(Context context) {
        // Without a token (null or empty) the login screen opens instead of the profile.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserToken())) {
            BaseLoginActivity.startActivity(context);
        } else {
            Intent intent = new Intent(context, BaseUserInfoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void startActivityNewTask(Context context) {
        Intent intent = new Intent(context, BaseUserInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        viewModel.actionEvent.observe(this, new Observer<String>() {

            @Override
            public void onChanged(String s) {
                // TextUtils.equals is null-safe; any value other than "profile", including
                // "nickname" or null, opens the nickname dialog.
                if (TextUtils.equals(s, "profile")) {
                    showSelectPhoto();
                } else {
                    nicknameDialog = new NicknameDialog(BaseUserInfoActivity.this);
                    // onDialogEdit only acts on events whose type is 1, the same value passed
                    // here.
                    nicknameDialog.showUserDialog(1, viewModel.nickname.get());
                }
            }
        });
        StatusBarUtil.setWhiteStatusBar(this);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto keeps its in-progress state in the bundle so a capture survives the activity
        // being recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding lets TakePhoto finish camera, gallery and crop results and report back
        // through takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the call stored in invokeParam when permission is granted; invokeParam may still
        // be null if invoke() never returned WAIT.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    private void showSelectPhoto() {
        // Once the listed permissions are granted the picker opens; otherwise the denied branch
        // runs.
        AndPermission.with(this)
                .permission(permissions)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        showSelectDialog();
                    }
                })
                .onDenied(new Action() {

                    @Override
                    public void onAction(List<String> permissions) {
                        // The settings prompt appears only for permanently denied permissions;
                        // after an ordinary denial nothing is shown and the user can tap again.
                        if (AndPermission.hasAlwaysDeniedPermission(BaseUserInfoActivity.this, permissions)) {
                            DialogUtil.showBasicDialog(BaseUserInfoActivity.this, "提示", "上传图片需要您的相机和相册权限,请设置权限")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {

                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            AndPermission.permissionSetting(BaseUserInfoActivity.this).execute();
                                        }
                                    }).show();
                        }
                    }
                }).start();
    }

    private void showSelectDialog() {
        // Built once and reused, so the callbacks are attached a single time.
        if (null == selectDialog) {
            selectDialog = new PhotoPickDialog(this);
            selectDialog.setCallBack(new PhotoPickDialog.TakePhotoCallback() {
                @Override
                public void takeCancel() {

                }

                @Override
                public void takeFromCamera() {
                    // Each capture gets a new timestamped output file.
                    getTakePhoto().onPickFromCaptureWithCrop(getImageCropUri(), getCropOptions());
                }

                @Override
                public void takeFromGallery() {
                    getTakePhoto().onPickFromGalleryWithCrop(getImageCropUri(), getCropOptions());
                }
            });
        }
        selectDialog.show();
    }

    @Override
    public void takeSuccess(TResult result) {

        Uri.fromFile(new File(result.getImage().getOriginalPath()));

        // The view model stores this path as the avatar.
        viewModel.uploadPhoto(result.getImage().getOriginalPath());
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy sends every TakePhoto call through invoke() below, so permissions are
            // checked before the call runs.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only WAIT is stored. Any other result is returned as is for the proxy to act on.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    private Uri getImageCropUri() {
        // For example: the external storage root, then /webtemp/, then the current millisecond
        // count, then .jpg. Each call yields a new name.
        File file = new File(Environment.getExternalStorageDirectory(), "/webtemp/" + System.currentTimeMillis() + ".jpg");
        // The webtemp folder is created first so the cropper has a directory to write into.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // A 1:1 aspect, scaled to 200×200 pixels, using TakePhoto's own crop screen.
        builder.setAspectX(1).setAspectY(1);
        builder.setOutputX(200).setOutputY(200);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEdit(NickEditEvent event) {
        // Events of any other type are ignored.
        if (event.type == 1) {
            viewModel.updateNick(event.content);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
