/*
 * Checks that binding the item_faq layout goes through the app's generated mapper and yields the
 * generated ItemFaqBindingImpl, and that the mapper throws IllegalArgumentException for a view
 * whose tag names another layout.
 */
package com.nordania.topsportspickapp.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void layoutsBindThroughTheAppsMapperOnlyWithTheirTag() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ItemFaqBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_faq, null, false);
        assertTrue(binding instanceof ItemFaqBindingImpl);

        View wrongTag = new FrameLayout(RuntimeEnvironment.getApplication());
        // The tag names the cart item layout while item_faq is requested, so the mapper must
        // refuse rather than bind the wrong class.
        wrongTag.setTag("layout/item_cart_0");
        try {
            // A null component is passed because only the tag check is under test here.
            new com.nordania.topsportspickapp.DataBinderMapperImpl().getDataBinder(null, wrongTag, R.layout.item_faq);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
