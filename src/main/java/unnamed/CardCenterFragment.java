/*
 * Runs a card-center screen: its view model loads the bank list, card selection and
 * recommendations, and the user narrows the cards through a four-tab drop-down menu. When
 * selectionLiveData delivers four lists of entries, initSelection builds one four-column grid per
 * tab. Each item click then stores that entry's code in one of the view model's selected ids and
 * reloads with getCardSelection. Pull-to-refresh and the clear button reload the same way, and
 * completeLiveData ends the refresh spinner. Once the menu has been built, the clear button also
 * resets the tab texts and checked items.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bridenia.lib.base.BaseFragment;
import com.bridenia.lib.util.DimenUtils;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.bean.XYKSelectionEntry;
import com.zendefen.xykmodule.viewmodel.XYKCardCenterViewModel;
import com.zendefen.xykmodule.widget.XYKSelectionAdapter;
import com.zendefen.xykmodule.widget.dropmenu.SimpleDropMenu;

import java.util.ArrayList;
import java.util.List;

public class CardCenterFragment extends BaseFragment<XYKCardCenterViewModel, CardCenterBinding> {

    /**
     * Default tab texts, indexed like the menu tabs and the four entry lists; a tab shows its
     * default again when position 0 is picked or the filter is cleared.
     */
    private String[] tabTitles = new String[]{"全部银行", "卡用途", "卡等级", "卡组织"};
    /**
     * Menu content views in tab order, filled by initSelection with one grid per tab.
     */
    private List<View> tabViews = new ArrayList<>();
    /**
     * One adapter per tab; all four are null until initSelection runs, which the clear handler
     * checks through adapterFirst.
     */
    private XYKSelectionAdapter adapterFirst;
    private XYKSelectionAdapter adapterSecond;
    private XYKSelectionAdapter adapterThird;
    private XYKSelectionAdapter adapterFourth;

    @Override
    protected int getLayoutId() {
        return R.layout.xyk_fragment_card_center;
    }

    @Override
    protected int getVariableId() {
        return BR.cardCenterVm;
    }

    @Override
    protected void initView(View root) {
        // Three loads start with the view; the filter lists reach the screen through
        // selectionLiveData, not through a return value.
        viewModel.getBankList();
        viewModel.getCardSelection();
        viewModel.getBankRecommend();

        // Observed with the view's lifecycle owner, so delivery stops once the fragment's view is
        // destroyed.
        viewModel.selectionLiveData.observe(getViewLifecycleOwner(), new Observer<List<List<XYKSelectionEntry>>>() {
            @Override
            public void onChanged(List<List<XYKSelectionEntry>> selectionEntries) {
                initSelection(selectionEntries);
            }
        });

        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads only the card selection, keeping the ids currently chosen.
                viewModel.getCardSelection();
            }
        });
        // Any value on completeLiveData stops the refresh spinner; the value itself is ignored.
        viewModel.completeLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                getBinding().swipeRefresh.setRefreshing(false);
            }
        });

        getBinding().clearSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero in all four ids is the cleared state, and the list is reloaded with it.
                viewModel.selectedBankId.set(0);
                viewModel.selectedLevelId.set(0);
                viewModel.selectedOrgId.set(0);
                viewModel.selectedPurposeId.set(0);
                viewModel.getCardSelection();

                // The menu and these adapters exist only after initSelection has run.
                if (adapterFirst != null) {
                    // The tab texts go back to tabTitles and every grid checks its first item, the
                    // same texts and checks that picking position 0 gives.
                    binding.selectionDropMenu.resetMenuTabColor();
                    binding.selectionDropMenu.setMenuTabText(0, tabTitles[0]);
                    binding.selectionDropMenu.setMenuTabText(1, tabTitles[1]);
                    binding.selectionDropMenu.setMenuTabText(2, tabTitles[2]);
                    binding.selectionDropMenu.setMenuTabText(3, tabTitles[3]);

                    adapterFirst.setCheckItem(0);
                    adapterSecond.setCheckItem(0);
                    adapterThird.setCheckItem(0);
                    adapterFourth.setCheckItem(0);
                }
            }
        });
    }

    /**
     * Expects at least four lists, ordered bank, purpose, level, organization as the click
     * handlers below use them; a shorter list makes get throw. Index 0 of each list is shown with
     * the tab's default title.
     */
    private void initSelection(List<List<XYKSelectionEntry>> selectionEntries) {
        RecyclerView recyclerViewFirst = new RecyclerView(getActivity());
        // Each grid gets four columns, 9dp spacing drawn in white, a white background and 10dp top
        // padding, with dp converted by DimenUtils.dip2px; the other three grids repeat this
        // setup.
        recyclerViewFirst.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerViewFirst.addItemDecoration(new GridSpacingItemDecoration(getActivity(), DimenUtils.dip2px(getActivity(), 9), "#ffffff"));
        recyclerViewFirst.setBackgroundColor(Color.parseColor("#ffffff"));
        recyclerViewFirst.setPadding(0, DimenUtils.dip2px(getActivity(), 10), 0, 0);
        // The adapter uses the same list that the click handler indexes by position, so adapter
        // position and entry line up.
        adapterFirst = new XYKSelectionAdapter(R.layout.xyk_item_selection, selectionEntries.get(0));
        recyclerViewFirst.setAdapter(adapterFirst);


        RecyclerView recyclerViewSecond = new RecyclerView(getActivity());
        recyclerViewSecond.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerViewSecond.addItemDecoration(new GridSpacingItemDecoration(getActivity(), DimenUtils.dip2px(getActivity(), 9), "#ffffff"));
        recyclerViewSecond.setBackgroundColor(Color.parseColor("#ffffff"));
        recyclerViewSecond.setPadding(0, DimenUtils.dip2px(getActivity(), 10), 0, 0);
        adapterSecond = new XYKSelectionAdapter(R.layout.xyk_item_selection, selectionEntries.get(1));
        recyclerViewSecond.setAdapter(adapterSecond);


        RecyclerView recyclerViewThird = new RecyclerView(getActivity());
        recyclerViewThird.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerViewThird.addItemDecoration(new GridSpacingItemDecoration(getActivity(), DimenUtils.dip2px(getActivity(), 9), "#ffffff"));
        recyclerViewThird.setBackgroundColor(Color.parseColor("#ffffff"));
        recyclerViewThird.setPadding(0, DimenUtils.dip2px(getActivity(), 10), 0, 0);
        adapterThird = new XYKSelectionAdapter(R.layout.xyk_item_selection, selectionEntries.get(2));
        recyclerViewThird.setAdapter(adapterThird);

        RecyclerView recyclerViewFourth = new RecyclerView(getActivity());
        recyclerViewFourth.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerViewFourth.addItemDecoration(new GridSpacingItemDecoration(getActivity(), DimenUtils.dip2px(getActivity(), 9), "#ffffff"));
        recyclerViewFourth.setBackgroundColor(Color.parseColor("#ffffff"));
        recyclerViewFourth.setPadding(0, DimenUtils.dip2px(getActivity(), 10), 0, 0);
        adapterFourth = new XYKSelectionAdapter(R.layout.xyk_item_selection, selectionEntries.get(3));
        recyclerViewFourth.setAdapter(adapterFourth);

        tabViews.add(recyclerViewFirst);
        tabViews.add(recyclerViewSecond);
        tabViews.add(recyclerViewThird);
        tabViews.add(recyclerViewFourth);

        // Every tab title is wrapped in a FlaggedText with the flag set to true.
        List<FlaggedText> tabTitleList = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            tabTitleList.add(new FlaggedText(tabTitles[i], true));
        }


        // Titles and views are passed as parallel lists in tab order; the third argument is null.
        binding.selectionDropMenu.setDropDownMenu(tabTitleList, tabViews, null);
        // Both callbacks are empty: tab clicks and opening or closing a menu change no state here.
        binding.selectionDropMenu.setOnDropDownMenuCallBack(new SimpleDropMenu.OnDropDownMenuCallBack() {
            @Override
            public void onTabClick(int index, String tabText) {
            }

            @Override
            public void onTabMenuStatusChanged(int index, boolean isShow) {
            }
        });


        adapterFirst.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes the menu and checks the picked item, then updates tab 0. Position 0
                // restores tabTitles[0] in #333333, and any other position shows the entry's title
                // in #FA6E20; for example, picking position 3 shows
                // selectionEntries.get(0).get(3).title.
                binding.selectionDropMenu.closeAllMenu();
                adapterFirst.setCheckItem(position);
                binding.selectionDropMenu.setMenuTabColor(0, Color.parseColor(position == 0 ? "#333333" : "#FA6E20"));
                binding.selectionDropMenu.setMenuTabText(0, position == 0 ? tabTitles[0] : selectionEntries.get(0).get(position).title);
                // The picked entry's code becomes selectedBankId, including the code of entry 0,
                // and the list reloads with it.
                viewModel.selectedBankId.set(selectionEntries.get(0).get(position).code);

                viewModel.getCardSelection();

            }
        });

        // Same steps for tab 1, storing the code in selectedPurposeId.
        adapterSecond.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                binding.selectionDropMenu.closeAllMenu();
                adapterSecond.setCheckItem(position);
                binding.selectionDropMenu.setMenuTabColor(1, Color.parseColor(position == 0 ? "#333333" : "#FA6E20"));
                binding.selectionDropMenu.setMenuTabText(1, position == 0 ? tabTitles[1] : selectionEntries.get(1).get(position).title);
                viewModel.selectedPurposeId.set(selectionEntries.get(1).get(position).code);
                viewModel.getCardSelection();
            }
        });
        // Same steps for tab 2, storing the code in selectedLevelId.
        adapterThird.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                binding.selectionDropMenu.closeAllMenu();
                adapterThird.setCheckItem(position);
                binding.selectionDropMenu.setMenuTabColor(2, Color.parseColor(position == 0 ? "#333333" : "#FA6E20"));
                binding.selectionDropMenu.setMenuTabText(2, position == 0 ? tabTitles[2] : selectionEntries.get(2).get(position).title);
                viewModel.selectedLevelId.set(selectionEntries.get(2).get(position).code);
                viewModel.getCardSelection();
            }
        });
        // Same steps for tab 3, storing the code in selectedOrgId.
        adapterFourth.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                binding.selectionDropMenu.closeAllMenu();
                adapterFourth.setCheckItem(position);
                binding.selectionDropMenu.setMenuTabColor(3, Color.parseColor(position == 0 ? "#333333" : "#FA6E20"));
                binding.selectionDropMenu.setMenuTabText(3, position == 0 ? tabTitles[3] : selectionEntries.get(3).get(position).title);
                viewModel.selectedOrgId.set(selectionEntries.get(3).get(position).code);
                viewModel.getCardSelection();
            }
        });
    }

    @Override
    public XYKCardCenterViewModel initViewModel() {
        // The view model is built directly from the activity's Application and then given the
        // activity itself; getActivity must be non-null here.
        XYKCardCenterViewModel cardCenterViewModel = new XYKCardCenterViewModel(getActivity().getApplication());
        cardCenterViewModel.setActivity(getActivity());
        return cardCenterViewModel;
    }
}
