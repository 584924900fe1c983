/*
 * Main screen with four pages behind a bottom tab bar and an optional banner ad. initView builds
 * the tabs first, then the pager, whose fragments match the tabs by index, then the banner. The
 * tabs are added by hand and the pager is linked without adapter titles. Anyone who edits the tab
 * list or the fragment list must keep both in the same order.
 */
package composition.scrip.zuowen;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import composition.scrip.zuowen.ad.AdActivity;
import composition.scrip.zuowen.ad.AdConfig;
import composition.scrip.zuowen.ad.AdManager;
import composition.scrip.zuowen.base.BaseFragment;
import composition.scrip.zuowen.fragment.HomeFrament;
import composition.scrip.zuowen.fragment.SettingFragment;
import composition.scrip.zuowen.fragment.Tab2Frament;
import composition.scrip.zuowen.fragment.Tab3Fragment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Holds the four page fragments in the same order as the tabs built in initTabSegment; the
     * adapter reads this same list.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Fades this screen in and the previous one out instead of the default transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabSegment();
        initViewPager();
        initBanner();
    }

    //主页面切换
    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Fragment());
        fragments.add(new SettingFragment());

        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // Swiping is off, so pages change only when a tab is tapped.
        viewPager.setSwipeable(false);
        // Passing false keeps the four tabs already added in initTabSegment instead of replacing
        // them with adapter page titles, which this adapter does not supply.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabSegment() {
        // One builder is reused for all four tabs. Settings made once here carry into every build:
        // bold face, icon scale 1.0 so the selected icon is not enlarged, and 13sp text converted
        // to pixels for both states. Each block below only swaps the icons and the label.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0f);
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        builder.setAllowIconDrawOutside(false);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText("首页");
        builder.setAllowIconDrawOutside(false);
        builder.skinChangeWithTintColor(false);
        QMUITab Tab = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("古诗词");
        builder.setAllowIconDrawOutside(false);
        builder.skinChangeWithTintColor(false);
        QMUITab Tab2 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setText("记录");
        builder.setAllowIconDrawOutside(false);
        builder.skinChangeWithTintColor(false);
        QMUITab Tab3 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        builder.setText("我的");
        builder.setAllowIconDrawOutside(false);
        builder.skinChangeWithTintColor(false);
        QMUITab Tab4 = builder.build(this);

        // The order of adding sets each tab's index: 首页 0, 古诗词 1, 记录 2, 我的 3, which must match the
        // fragments list.
        tabSegment.addTab(Tab);
        tabSegment.addTab(Tab2);
        tabSegment.addTab(Tab3);
        tabSegment.addTab(Tab4);
        // Refreshes the segment so the tabs just added are laid out.
        tabSegment.notifyDataChanged();
    }


    //广告
    private void initBanner() {

        // With ads turned off, bannerView stays empty and no ad manager is bound to this activity.
        if (AdConfig.adDisabled) {
            return;
        }

        //AD
        AdManager adManager = AdManager.getInstance();
        adManager.bindActivity(this);
        adManager.setAutoShow(false);

        // The banner is attached to bannerView before loadAd is called.
        showBannerAd(bannerView);
        loadAd();
    }


    /**
     * Adapter that hands out the prebuilt fragments. getCount follows the list size, which is four
     * here, and getItem returns the stored instance for a position instead of creating a new one.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            this.fragments = fragmentList;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
