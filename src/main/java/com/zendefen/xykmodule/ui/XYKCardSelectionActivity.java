/*
 * Shows a filterable card list for one bank, with a one-tab bank drop-down and a three-tab filter
 * drop-down (purpose, level, organisation). onCreate registers the observers, stores the bank id
 * from the launching intent, and starts the bank list, filter data and recommendation requests on
 * the view model. When the bank list arrives, initBank builds the bank menu. When the filter data
 * arrives, initSelection builds three grids whose first row is an "all" entry. Bank taps, filter
 * taps and the clear button write ids into the view model and call getCardSelection.
 * Pull-to-refresh calls getCardSelection again, and completeLiveData stops the spinner.
 */
package com.zendefen.xykmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.DimenUtils;
import com.bridenia.lib.util.StatusBarUtil;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.bean.XYKCardCommonInfoBean;
import com.zendefen.xykmodule.bean.XYKSelectionEntry;
import com.zendefen.xykmodule.viewmodel.XYKCardSelectionViewModel;
import com.zendefen.xykmodule.widget.XYKBankAdapter;
import com.zendefen.xykmodule.widget.XYKSelectionAdapter;
import com.zendefen.xykmodule.widget.dropmenu.SimpleDropMenu;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityCardSelectionBinding;
import unnamed.GridSpacingItemDecoration;
import unnamed.FlaggedText;

public class XYKCardSelectionActivity extends BaseActivity<XYKCardSelectionViewModel, ActivityCardSelectionBinding> {

    //银行菜单栏
    private List<View> bankTabViews = new ArrayList<>();

    /**
     * Titles in tab order 0, 1, 2. These indexes are the tab positions used by the click handlers
     * and the clear button, and a tab gets its title back when its "all" row is picked.
     */
    private String[] menuTitles = {"卡用途", "卡等级", "卡组织"};

    /**
     * Filter panels, added by initSelection in the same order as menuTitles, so panel i belongs to
     * tab i.
     */
    private List<View> tabViews = new ArrayList<>();

    /**
     * Created in initSelection and null until filter data arrives, which is why the clear handler
     * checks purposeAdapter first.
     */
    private XYKSelectionAdapter purposeAdapter;
    private XYKSelectionAdapter levelAdapter;
    private XYKSelectionAdapter orgAdapter;
    /**
     * Each list matches its adapter's rows: index 0 is the "all" entry with code -1, then the
     * server entries in received order. A click position therefore indexes straight into it.
     */
    private List<XYKSelectionEntry> purposeList;
    private List<XYKSelectionEntry> levelList;
    private List<XYKSelectionEntry> orgList;

    private XYKBankAdapter bankAdapter;

    /**
     * Both extras are read back here: bankId becomes the view model's selected bank, and bankName
     * becomes the bank tab title.
     */
    public static void startActivity(Context context, String bankName, int bankId) {
        Intent intent = new Intent(context, XYKCardSelectionActivity.class);
        intent.putExtra("bankName", bankName);
        intent.putExtra("bankId", bankId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefBaseToolBar().setBackgroundColor(Color.TRANSPARENT);
        setStatusHintDark(true);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F1CF9A"));
        // Observers are attached before the requests below start, so the results reach initBank
        // and initSelection.
        initBankSelection();
        // A missing bankId extra falls back to 0. The id is stored before any of the three
        // requests is made.
        viewModel.selectedBankId.set(getIntent().getIntExtra("bankId", 0));

        //开始获取数据
        viewModel.getBankList();
        viewModel.getCardSelection();
        viewModel.getBankRecommend();

        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the card list is reloaded; the bank list and recommendations are not
                // requested again.
                viewModel.getCardSelection();
            }
        });

        viewModel.completeLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The emitted value is ignored; any emission ends the refresh animation.
                getBinding().swipeRefresh.setRefreshing(false);
            }
        });

        getBinding().clearSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the three filter ids are reset; the chosen bank id is kept.
                viewModel.selectedLevelId.set(0);
                viewModel.selectedOrgId.set(0);
                viewModel.selectedPurposeId.set(0);
                viewModel.getCardSelection();

                // Puts tab colours and titles back to their defaults, matching the "all" entries
                // checked below. initSelection builds the menu and its panels once the filter data
                // has arrived.
                if (purposeAdapter != null) {
                    binding.selectionDropMenu.resetMenuTabColor();
                    binding.selectionDropMenu.setMenuTabText(0, menuTitles[0]);
                    binding.selectionDropMenu.setMenuTabText(1, menuTitles[1]);
                    binding.selectionDropMenu.setMenuTabText(2, menuTitles[2]);
                    purposeAdapter.setCheckItem(0);
                    levelAdapter.setCheckItem(0);
                    orgAdapter.setCheckItem(0);
                }
            }
        });
    }

    /**
     * LiveData calls these observers for every posted value, so initBank and initSelection run
     * each time the view model posts a bank list or filter data.
     */
    private void initBankSelection() {
        viewModel.bankListLiveData.observe(this
                , new Observer<List<XYKSelectionEntry>>() {
            @Override
            public void onChanged(List<XYKSelectionEntry> list) {
                initBank(list);
            }
        });
        viewModel.cardCommonInfoLiveData.observe(this
                , new Observer<XYKCardCommonInfoBean.ResultBean>() {
                    @Override
                    public void onChanged(XYKCardCommonInfoBean.ResultBean data) {
                        initSelection(data);
                    }
                });
    }

    private void initSelection(XYKCardCommonInfoBean.ResultBean data) {
        //级联菜单
        RecyclerView purposeRecycler = new RecyclerView(this);
        purposeList = new ArrayList<>();
        purposeRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        purposeRecycler.addItemDecoration(
                new GridSpacingItemDecoration(this, DimenUtils.dip2px(this, 9), "#ffffff"));
        purposeRecycler.setBackgroundColor(Color.WHITE);

        // Row 0 is the "all purposes" choice, and its code -1 is what gets stored when it is
        // tapped.
        purposeList.add(new XYKSelectionEntry(-1, "全部用途", ""));

        purposeRecycler.setPadding(0, DimenUtils.dip2px(this, 10), 0, 0);
        // Server entries follow in order. With three purposes the list has four rows, and row 2 is
        // data's second purpose (index 1).
        for (int i = 0; i < data.getCardPurpose().size(); i++) {
            XYKCardCommonInfoBean.ResultBean.CardPurposeBean bean = data.getCardPurpose().get(i);
            purposeList.add(new XYKSelectionEntry(bean.getPurposeId(), bean.getPurposeName(), ""));
        }
        purposeAdapter = new XYKSelectionAdapter(R.layout.xyk_item_selection, purposeList);
        purposeRecycler.setAdapter(purposeAdapter);
        //级联菜单
        RecyclerView levelRecycler = new RecyclerView(this);
        levelList = new ArrayList<>();
        levelRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        levelRecycler.addItemDecoration(
                new GridSpacingItemDecoration(this, DimenUtils.dip2px(this, 9), "#ffffff"));
        levelRecycler.setBackgroundColor(Color.WHITE);
        levelRecycler.setPadding(0, DimenUtils.dip2px(this, 10), 0, 0);

        levelList.add(new XYKSelectionEntry(-1, "全部等级", ""));

        for (int i = 0; i < data.getCardLevel().size(); i++) {
            XYKCardCommonInfoBean.ResultBean.CardLevelBean bean = data.getCardLevel().get(i);
            levelList.add(new XYKSelectionEntry(bean.getCode(), bean.getDescription(), ""));
        }
        levelAdapter = new XYKSelectionAdapter(R.layout.xyk_item_selection, levelList);
        levelRecycler.setAdapter(levelAdapter);
        //级联菜单
        RecyclerView orgRecycler = new RecyclerView(this);
        orgList = new ArrayList<>();
        orgRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        orgRecycler.addItemDecoration(
                new GridSpacingItemDecoration(this, DimenUtils.dip2px(this, 9), "#ffffff"));
        orgRecycler.setBackgroundColor(Color.WHITE);
        orgRecycler.setPadding(0, DimenUtils.dip2px(this, 10), 0, 0);


        orgList.add(new XYKSelectionEntry(-1, "全部组织", ""));
        for (int i = 0; i < data.getCarOrg().size(); i++) {
            XYKCardCommonInfoBean.ResultBean.CarOrgBean bean = data.getCarOrg().get(i);
            orgList.add(new XYKSelectionEntry(bean.getCode(), bean.getDescription(), ""));
        }
        orgAdapter = new XYKSelectionAdapter(R.layout.xyk_item_selection, orgList);
        orgRecycler.setAdapter(orgAdapter);


        tabViews.add(purposeRecycler);
        tabViews.add(levelRecycler);
        tabViews.add(orgRecycler);
        // This local list shadows the field, hence this.menuTitles here and
        // XYKCardSelectionActivity.this.menuTitles in the click handlers.
        List<FlaggedText> menuTitles = new ArrayList<>();
        for (int i = 0; i < this.menuTitles.length; i++) {
            menuTitles.add(new FlaggedText(this.menuTitles[i], true));
        }
        binding.selectionDropMenu.setDropDownMenu(menuTitles, tabViews, null);
        binding.selectionDropMenu.setOnDropDownMenuCallBack(new SimpleDropMenu.OnDropDownMenuCallBack() {
            @Override
            public void onTabClick(int position, String tabName) {


            }

            @Override
            public void onTabMenuStatusChanged(int position, boolean open) {
                // Opening a filter tab closes the bank menu if it is open, so the two drop-downs
                // are not open together.
                if (binding.bankDropMenu.isMenuOpen() && open) {
                    binding.bankDropMenu.closeAllMenu();
                }
            }
        });

        purposeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The panel closes first, then the row is checked and tab 0 is updated. Position 0
                // restores the default title in #333333; any other row shows its own title in
                // #FA6E20. Example: tapping row 2 shows purposeList.get(2).title and stores that
                // entry's purpose id before reloading.
                binding.selectionDropMenu.closeAllMenu();
                purposeAdapter.setCheckItem(position);
                binding.selectionDropMenu.setMenuTabColor(0, Color.parseColor(
                        position == 0 ? "#333333" : "#FA6E20"));
                binding.selectionDropMenu.setMenuTabText(0,
                        position == 0 ? XYKCardSelectionActivity.this.menuTitles[0] :
                                purposeList.get(position).title);
                viewModel.selectedPurposeId.set(purposeList.get(position).code);
                viewModel.getCardSelection();
            }
        });
        levelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same steps as the purpose handler, applied to tab 1 and selectedLevelId.
                binding.selectionDropMenu.closeAllMenu();
                levelAdapter.setCheckItem(position);
                binding.selectionDropMenu.setMenuTabColor(1, Color.parseColor(
                        position == 0 ? "#333333" : "#FA6E20"));
                binding.selectionDropMenu.setMenuTabText(1,
                        position == 0 ? XYKCardSelectionActivity.this.menuTitles[1] :
                                levelList.get(position).title);
                viewModel.selectedLevelId.set(levelList.get(position).code);
                viewModel.getCardSelection();
            }
        });
        orgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same steps as the purpose handler, applied to tab 2 and selectedOrgId.
                binding.selectionDropMenu.closeAllMenu();
                orgAdapter.setCheckItem(position);
                binding.selectionDropMenu.setMenuTabColor(2, Color.parseColor(
                        position == 0 ? "#333333" : "#FA6E20"));
                binding.selectionDropMenu.setMenuTabText(2,
                        position == 0 ? XYKCardSelectionActivity.this.menuTitles[2] :
                                orgList.get(position).title);
                viewModel.selectedOrgId.set(orgList.get(position).code);
                viewModel.getCardSelection();
            }
        });
    }


    /**
     * The click handler captures entries, so a tapped position indexes the same list the adapter
     * shows.
     */
    private void initBank(final List<XYKSelectionEntry> entries) {
        RecyclerView bankRecycler = new RecyclerView(this);
        bankRecycler.setLayoutManager(new LinearLayoutManager(this));
        bankAdapter = new XYKBankAdapter(R.layout.xyk_item_layout_bank_drops, entries);
        // A negative selectedBankIndex leaves every row unchecked.
        if (viewModel.selectedBankIndex.get() >= 0)
            bankAdapter.setCheckItem(viewModel.selectedBankIndex.get());
        bankRecycler.setAdapter(bankAdapter);
        bankTabViews.add(bankRecycler);

        List<FlaggedText> menuTitles = new ArrayList<>();
        // The tab shows the launching bankName until a bank row is tapped.
        menuTitles.add(new FlaggedText(getIntent().getStringExtra("bankName"), true));
        binding.bankDropMenu.setDropDownMenu(menuTitles, bankTabViews, null);
        binding.bankDropMenu.setOnDropDownMenuCallBack(new SimpleDropMenu.OnDropDownMenuCallBack() {
            @Override
            public void onTabClick(int position, String tabName) {

            }

            @Override
            public void onTabMenuStatusChanged(int position, boolean open) {
                // Opening the bank menu closes any open filter panel. The filter menu is made
                // INVISIBLE, keeping its space, while the bank menu is open, and becomes visible
                // again when it closes.
                if (binding.selectionDropMenu.isMenuOpen() && open) {
                    Log.e("asus", "closeAll");
                    binding.selectionDropMenu.closeAllMenu();
                }
                binding.selectionDropMenu.setVisibility(open ? View.INVISIBLE : View.VISIBLE);
            }
        });

        bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                binding.bankDropMenu.closeAllMenu();
                bankAdapter.setCheckItem(position);
                // The tab text and bank id come from the tapped entry. The filter ids stay as they
                // are, and the card list reloads with the new bank.
                binding.bankDropMenu.setMenuTabText(0, entries.get(position).title);
                viewModel.selectedBankId.set(entries.get(position).code);
                viewModel.getCardSelection();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.xyk_activity_card_selection;
    }

    @Override
    protected int getVariableId() {
        return BR.cardSelectionVM;
    }

    @Override
    public XYKCardSelectionViewModel initViewModel() {
        // The view model is built on the application and given this activity through setActivity
        // before BaseActivity receives it.
        XYKCardSelectionViewModel viewModel = new XYKCardSelectionViewModel(getApplication());
        viewModel.setActivity(this);
        return viewModel;
    }
}
