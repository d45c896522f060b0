/*
 * Holds the display state of one appointment row for data binding. Its cancel command posts the
 * row's goodsId as an IdEvent on the default EventBus, and whichever subscriber receives that
 * event does the cancelling. The two static helpers style a TextView: one strikes its text
 * through, the other colors and enables it according to the status text.
 */
package com.zendefen.shmodule.viewmodel.item;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bridenia.lib.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

import unnamed.BindingAction;
import unnamed.IdEvent;
import unnamed.ReplyCommand;

public class SHAppointmentItemVm extends BaseViewModel {

    //标题
    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> price = new ObservableField<>();

    public ObservableField<String> oldPrice = new ObservableField<>();

    //图片链接
    public ObservableField<String> imgUrl = new ObservableField<>();

    //预约时间
    public ObservableField<String> time = new ObservableField<>();

    //是否已预约
    public ObservableBoolean appointed = new ObservableBoolean();

    //商品id
    public ObservableInt goodsId = new ObservableInt();

    /**
     * setFlags replaces the whole flag set, so any paint flags set earlier are cleared and only
     * strike-through and anti-alias remain.
     */
    public static void setText(TextView textView, String text) {
        textView.setText(text);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * text must not be null, because a switch on a null String throws NullPointerException. Only
     * the cancel label leaves the view enabled. The "full, failed" label gets its own color and is
     * disabled. Any other text is disabled and shown in the cancel label's color.
     */
    public static void setStatusText(TextView textView, String text) {
        switch (text) {
            case "取消预约"://预约中
                textView.setTextColor(Color.parseColor("#aeaeae"));
                textView.setEnabled(true);
                break;
            case "预约已满, 预约失败"://失败
                textView.setTextColor(Color.parseColor("#ec4444"));
                textView.setEnabled(false);
                break;
            default:
                textView.setTextColor(Color.parseColor("#aeaeae"));
                textView.setEnabled(false);
                break;
        }
        textView.setText(text);
    }

    //取消预约
    public ReplyCommand cancelCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // goodsId is read at tap time, so it must be filled before the row can be tapped; an
            // unset ObservableInt posts 0.
            EventBus.getDefault().post(new IdEvent(goodsId.get()));
        }
    });

    public SHAppointmentItemVm(Application application) {
        super(application);
    }
}
