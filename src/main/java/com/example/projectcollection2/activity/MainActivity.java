/*
 * Hosts four page fragments in a pager with a bottom navigation grid that has one cell per
 * Navigation value. Tapping a cell marks it as selected in the adapter and moves the pager to the
 * same index. The order of the Navigation values must therefore match the fragment order in
 * loadList. All pages stay alive because the offscreen limit equals the page count.
 */
package com.example.projectcollection2.activity;

import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.FragmentAdapter;
import com.example.projectcollection2.R;
import com.example.projectcollection2.bean.Navigation;
import com.example.projectcollection2.databinding.ActivityMainBinding;
import com.example.projectcollection2.databinding.ItemNavigationBinding;
import com.example.projectcollection2.fragment.Page1Fragment;
import com.example.projectcollection2.fragment.Page2Fragment;
import com.example.projectcollection2.fragment.Page3Fragment;
import com.example.projectcollection2.fragment.Page4Fragment;
import com.example.projectcollection2.tools.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主活动
 *
 * 底部导航栏与页面切换。
 */
public class MainActivity extends ADActivity2<ActivityMainBinding> {
    public static final boolean isUrlPrivacy = false;

    /**
     * 初始化页面与底部导航栏。
     */
    @Override
    protected void init() {
        // The pager gets its adapter before the navigation is built, so a tap always has a page to
        // move to.
        loadFragment();
        BaseAdapter<Navigation, ItemNavigationBinding> adapter = new BaseAdapter<>(R.layout.item_navigation);
        adapter.setItemListener((binding, navigation, i) -> {
            if (navigation == null) return;
            binding.tvText.setText(navigation.getName());
            // A cell counts as selected when its index equals the adapter's current selection,
            // which picks the filled or outline icon, the color and the bold style.
            final boolean isSelected = adapter.getSelect() == i;
            binding.ivImage.setImageResource(isSelected ? navigation.getImage() : navigation.getImageUn());
            binding.tvText.setTextColor(AppUtils.getColor(isSelected ? R.color.style_color : R.color.cdedede));
            binding.tvText.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // The adapter selection and the pager page are both set to the same index i.
            binding.getRoot().setOnClickListener(v ->{ adapter.setSelect(i);
            this.binding.fpFragment.setCurrentItem(i);
            });
        });
        adapter.setNewInstance(Arrays.asList(Navigation.values()));
        // The span count equals the number of Navigation values, so all cells fit in a single row.
        binding.rvRecyclerNavigation.setLayoutManager(new GridLayoutManager(context, Navigation.values().length));
        binding.rvRecyclerNavigation.setAdapter(adapter);

    }

    FragmentAdapter fragmentAdapter;

    void loadFragment() {
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setList(loadList());
        binding.fpFragment.setAdapter(fragmentAdapter);
        // With four pages the limit is 4, so every fragment stays in memory once it has been
        // created.
        binding.fpFragment.setOffscreenPageLimit(fragmentAdapter.getCount());
    }

    List<Fragment> loadList() {
        List<Fragment> list = new ArrayList<>();
        list.add(new Page1Fragment());
        list.add(new Page2Fragment());
        list.add(new Page3Fragment());
        list.add(new Page4Fragment());
        return list;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }
}
