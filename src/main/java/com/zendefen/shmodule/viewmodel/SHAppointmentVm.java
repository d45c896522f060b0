/*
 * Fills a bindable list of saved appointment entries from local list storage and keeps that list
 * in step with delete events. getData chooses the source by tab. Tag 0 reads the booked list and
 * marks entries older than a day as failed, tag 3 reads the finished list, and any other tag only
 * reports that there are no appointments. Between onCreate and onDestroy the instance is
 * registered on the default EventBus. While registered, a DeleteItemEvent removes the matching
 * entries from both the shown list and the stored booked list. hasAppointments drives the empty
 * state.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.util.SpListUtils;
import com.bridenia.lib.util.ToastUtil;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHDiscountAppointItemBean;
import com.zendefen.shmodule.viewmodel.item.SHAppointmentItemVm;

import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.DeleteItemEvent;

public class SHAppointmentVm extends BaseViewModel {

    /**
     * Set false when the chosen stored list is empty or the tag has no source, and set true before
     * items are added.
     */
    public ObservableBoolean hasAppointments = new ObservableBoolean();

    public SHAppointmentVm(@NonNull Application application) {
        super(application);
    }
    /*已预约list*/
    public final ObservableList<SHAppointmentItemVm> items = new ObservableArrayList<>();
    public final ItemBinding<SHAppointmentItemVm> itemBinding = ItemBinding.of(BR.appointmentItemVm
            , R.layout.sh_item_appointment);

    /**
     * 根据标签加载本地保存的数据
     */
    public void getData(int tag) {
        // Only tags 0 and 3 load anything. Both loaders append to items without clearing it first.
        switch (tag){
            case 0:
                dealAppointment();
                break;

            case 3:
                dealFinish();
                break;

            default:
                hasAppointments.set(false);
                break;
        }
    }

    /**
     * 加载已预约列表
     */
    private void dealAppointment() {
        List<SHDiscountAppointItemBean> appointList = SpListUtils.getInstance().getList
                ("HAD_APPOINT_LIST", SHDiscountAppointItemBean.class);
        // An empty stored list sets the empty state and returns without touching items.
        if (appointList.isEmpty()){
            hasAppointments.set(false);
            return;
        }
        hasAppointments.set(true);
        for (SHDiscountAppointItemBean bean:appointList) {
            SHAppointmentItemVm vm = new SHAppointmentItemVm(getApplication());
            vm.title.set(bean.getTitle());
            // Prices get a yen sign prefixed to the stored value, so a stored 99 is shown as
            // "¥99".
            vm.price.set("¥" + bean.getPrice());
            vm.imgUrl.set(bean.getImgUrl());
            vm.oldPrice.set("¥" + bean.getCrossedPrice());
            vm.goodsId.set(bean.getId());
            Long appointTime = bean.getAppointTime();
            // The window is 24 * 3600 * 1000 = 86,400,000 ms. An appointment older than that is
            // shown as failed and not cancellable, while a newer one stays booked and offers
            // cancelling. A null appointTime would throw when it is unboxed here.
            if (System.currentTimeMillis() - appointTime > 24 * 3600 * 1000){
                vm.appointed.set(false);
                vm.time.set("预约已满, 预约失败");
            }else{
                vm.appointed.set(true);
                vm.time.set("取消预约");
            }
            items.add(vm);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here and unregistering in onDestroy limit delete events to this lifetime, so
        // the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives delete events posted on the default bus. In the default thread mode they arrive on
     * the thread that posted them.
     */
    @Subscribe
    public void onDeleteItemEvent(DeleteItemEvent deleteItemEvent){
        int goodsId = deleteItemEvent.getId();
        removeItemFromList(goodsId);
    }

    /**
     * Removes every shown item and every stored booked entry with this id, so duplicate entries go
     * too. It then writes the filtered list back and shows a toast. The finished list is left as
     * it is.
     */
    private void removeItemFromList(int goodsId) {
        List<SHDiscountAppointItemBean> dataList = SpListUtils.getInstance().getList(
                "HAD_APPOINT_LIST", SHDiscountAppointItemBean.class);

        // Iterator.remove allows deleting while walking the list without a
        // ConcurrentModificationException.
        Iterator<SHAppointmentItemVm> vmIterator = items.iterator();
        while (vmIterator.hasNext()){
            SHAppointmentItemVm next = vmIterator.next();
            if (next.goodsId.get() == goodsId){
                vmIterator.remove();
            }
        }
        // The empty state switches only once the last shown item is gone.
        if (items.isEmpty()){
            hasAppointments.set(false);
        }

        /*删除本地数据*/
        Iterator<SHDiscountAppointItemBean> iterator = dataList.iterator();
        while (iterator.hasNext()){
            SHDiscountAppointItemBean bean = iterator.next();
            if (bean.getId() == goodsId){
                iterator.remove();
            }
        }
        SpListUtils.getInstance().putList("HAD_APPOINT_LIST", dataList);
        ToastUtil.showShort("操作成功");
    }

    /**
     * 加载已完成列表
     */
    public void dealFinish() {
        /*读取本地保存的已完成数据*/
        List<SHDiscountAppointItemBean> finishAppointList = SpListUtils.getInstance().getList
                ("HAD_FINISH_APPOINT_LIST", SHDiscountAppointItemBean.class);
        // Finished entries come from their own storage key. They are all shown as not appointed,
        // with a fixed finished label and no time check.
        if (finishAppointList.isEmpty()){
            hasAppointments.set(false);
            return;
        }
        hasAppointments.set(true);
        for (SHDiscountAppointItemBean bean:finishAppointList) {
            SHAppointmentItemVm vm = new SHAppointmentItemVm(getApplication());
            vm.title.set(bean.getTitle());
            vm.price.set("¥" + bean.getPrice());
            vm.imgUrl.set(bean.getImgUrl());
            vm.oldPrice.set("¥" + bean.getCrossedPrice());
            vm.goodsId.set(bean.getId());
            vm.appointed.set(false);
            vm.time.set("已完成");
            items.add(vm);
        }
    }
}
