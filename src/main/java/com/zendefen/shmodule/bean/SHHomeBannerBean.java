/*
 * Supplies a fixed list of three home banner entries, each pairing a drawable resource id with a
 * product code string. getHomeBannerData builds a new list on every call, so a caller can change
 * the list it gets without affecting later calls.
 */
package com.zendefen.shmodule.bean;

import com.zendefen.shmodule.R;

import java.util.ArrayList;
import java.util.List;

public class SHHomeBannerBean {

    public int resId;
    public String productCode; //产品

    public SHHomeBannerBean(int resId, String productCode) {
        this.resId = resId;
        this.productCode = productCode;
    }


    public static List<SHHomeBannerBean> getHomeBannerData() {
        List<SHHomeBannerBean> list = new ArrayList<>();

        SHHomeBannerBean bean1 = new SHHomeBannerBean(R.drawable.sh_home_banner1, "29824383");
        list.add(bean1);
        SHHomeBannerBean bean2 = new SHHomeBannerBean(R.drawable.sh_home_banner2, "4528210");
        list.add(bean2);
        SHHomeBannerBean bean3 = new SHHomeBannerBean(R.drawable.sh_home_banner3, "31725570");
        list.add(bean3);
        return list;
    }


}
