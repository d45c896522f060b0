/*
 * Binds sh_fragment_home so that taps on its category texts, the four flower items and the home
 * image reach SHHomeViewModel methods. The layout observes no fields; its only dirty bits are 0x1
 * for a new view model and 0x2 for a full invalidation. executeBindings attaches the nine
 * PositionClickListener instances only on 0x2. Each listener carries an id that
 * _internalCallbackOnClick switches on. That method reads this.homeViewModel at tap time, so a
 * view model set later is used without rebinding the listeners.
 */
package unnamed;

import android.view.View;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements PositionClickListener.ItemClickCallback {
/**
 * Starts with all bits set until the constructor's invalidateAll writes 0x2; it is accessed under
 * the instance lock.
 */
private long mDirtyFlags = -1L;
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
// Slots 10 to 14 are the views found by id; slots 0 to 9 are the root and the views the layout
// tags.
sViewsWithIds.put(R.id.sh_home_bar, 10);
sViewsWithIds.put(R.id.sh_home_top, 11);
sViewsWithIds.put(R.id.sh_home_banner, 12);
sViewsWithIds.put(R.id.sh_home_recommend, 13);
sViewsWithIds.put(R.id.sh_flower_top, 14);
}
// views
private final androidx.core.widget.NestedScrollView scrollView;
private final android.widget.TextView shWallpaper;
private final android.widget.TextView shVideo;
private final android.widget.TextView shPhotograph;
private final android.widget.TextView shFlower;
private final android.widget.LinearLayout shFlowerItemOne;
private final android.widget.LinearLayout shFlowerItemTwo;
private final android.widget.LinearLayout shFlowerItemThree;
private final android.widget.LinearLayout shFlowerItemFour;
// listeners
private final android.view.View.OnClickListener flowerItemThreeListener;
private final android.view.View.OnClickListener flowerItemFourListener;
private final android.view.View.OnClickListener flowerItemOneListener;
private final android.view.View.OnClickListener flowerItemTwoListener;
private final android.view.View.OnClickListener goodsListener;
private final android.view.View.OnClickListener photographListener;
private final android.view.View.OnClickListener flowerListener;
private final android.view.View.OnClickListener wallpaperListener;
private final android.view.View.OnClickListener videoListener;

public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: 0 is the root NestedScrollView, 1 to 4 the wallpaper, video, photograph and
    // flower texts, 5 the home image, 6 to 9 the flower items and 10 to 14 the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
}
private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing here is observed, so onFieldChange is never given work.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[14]
        , (com.youth.banner.Banner) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (com.bridenia.lib.view.ShapeLinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[5]
        );
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.shWallpaper = (android.widget.TextView) bindings[1];
    this.shWallpaper.setTag(null);
    this.shVideo = (android.widget.TextView) bindings[2];
    this.shVideo.setTag(null);
    this.shPhotograph = (android.widget.TextView) bindings[3];
    this.shPhotograph.setTag(null);
    this.shFlower = (android.widget.TextView) bindings[4];
    this.shFlower.setTag(null);
    this.shFlowerItemOne = (android.widget.LinearLayout) bindings[6];
    this.shFlowerItemOne.setTag(null);
    this.shFlowerItemTwo = (android.widget.LinearLayout) bindings[7];
    this.shFlowerItemTwo.setTag(null);
    this.shFlowerItemThree = (android.widget.LinearLayout) bindings[8];
    this.shFlowerItemThree.setTag(null);
    this.shFlowerItemFour = (android.widget.LinearLayout) bindings[9];
    this.shFlowerItemFour.setTag(null);
    // homeImage was assigned by the base constructor from slot 5, so its tag can only be cleared
    // after super returns.
    this.homeImage.setTag(null);
    setRootTag(root);
    // listeners
    flowerItemThreeListener = new PositionClickListener(this, 8);
    flowerItemFourListener = new PositionClickListener(this, 9);
    flowerItemOneListener = new PositionClickListener(this, 6);
    flowerItemTwoListener = new PositionClickListener(this, 7);
    goodsListener = new PositionClickListener(this, 5);
    photographListener = new PositionClickListener(this, 3);
    flowerListener = new PositionClickListener(this, 4);
    wallpaperListener = new PositionClickListener(this, 1);
    videoListener = new PositionClickListener(this, 2);
    // Runs last, after all the listeners exist, because the pass it schedules attaches them.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the only bit that executeBindings acts on.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.homeVM == variableId) {
        setHomeVM((com.zendefen.shmodule.viewmodel.SHHomeViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public void setHomeVM(com.zendefen.shmodule.viewmodel.SHHomeViewModel HomeVM) {
    this.homeViewModel = HomeVM;
    synchronized(this) {
        // Only marks the binding dirty. executeBindings ignores 0x1, because the click handlers
        // read the field directly at tap time.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.homeVM);
    super.requestRebind();
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // homeViewModel
    com.zendefen.shmodule.viewmodel.SHHomeViewModel homeViewModel = this.homeViewModel;

    // True only after invalidateAll, so the listeners are attached on the first pass and not again
    // when the view model changes.
    if ((dirtyFlags & 0x2L) != 0) {

        this.shWallpaper.setOnClickListener(wallpaperListener);
        this.shVideo.setOnClickListener(videoListener);
        this.shPhotograph.setOnClickListener(photographListener);
        this.shFlower.setOnClickListener(flowerListener);
        this.shFlowerItemOne.setOnClickListener(flowerItemOneListener);
        this.shFlowerItemTwo.setOnClickListener(flowerItemTwoListener);
        this.shFlowerItemThree.setOnClickListener(flowerItemThreeListener);
        this.shFlowerItemFour.setOnClickListener(flowerItemFourListener);
        // The home image's taps go to goodsClick through id 5.
        this.homeImage.setOnClickListener(goodsListener);
    }
}

@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    switch(sourceId) {
        case 1: {
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel
            com.zendefen.shmodule.viewmodel.SHHomeViewModel homeViewModel = this.homeViewModel;


            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {




                homeViewModel.wallpaperClick();
            }
            break;
        }
        case 2: {
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel
            com.zendefen.shmodule.viewmodel.SHHomeViewModel homeViewModel = this.homeViewModel;


            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {




                homeViewModel.videoClick();
            }
            break;
        }
        case 3: {
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel
            com.zendefen.shmodule.viewmodel.SHHomeViewModel homeViewModel = this.homeViewModel;


            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {




                homeViewModel.photographClick();
            }
            break;
        }
        case 4: {
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel
            com.zendefen.shmodule.viewmodel.SHHomeViewModel homeViewModel = this.homeViewModel;


            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {




                // The flower text and the first flower item (case 6) both call flowerClick(0).
                homeViewModel.flowerClick(0);
            }
            break;
        }
        case 5: {
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel
            com.zendefen.shmodule.viewmodel.SHHomeViewModel homeViewModel = this.homeViewModel;


            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {




                homeViewModel.goodsClick();
            }
            break;
        }
        case 6: {
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel
            com.zendefen.shmodule.viewmodel.SHHomeViewModel homeViewModel = this.homeViewModel;


            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {




                homeViewModel.flowerClick(0);
            }
            break;
        }
        case 7: {
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel
            com.zendefen.shmodule.viewmodel.SHHomeViewModel homeViewModel = this.homeViewModel;


            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {




                homeViewModel.flowerClick(1);
            }
            break;
        }
        case 8: {
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel
            com.zendefen.shmodule.viewmodel.SHHomeViewModel homeViewModel = this.homeViewModel;


            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {




                homeViewModel.flowerClick(2);
            }
            break;
        }
        case 9: {
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel
            com.zendefen.shmodule.viewmodel.SHHomeViewModel homeViewModel = this.homeViewModel;


            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {




                homeViewModel.flowerClick(3);
            }
            break;
        }
    }
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to handle, so every change reports that no rebind
    // is needed.
    return false;
}
}
