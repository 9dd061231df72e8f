/*
 * Starts each wallpaper screen and checks its grid: the adapter class, two columns, 100 items, and
 * the addresses that the first and last cells hand to Glide. The address is read back from the tag
 * Glide leaves on the bound ImageView, so no network or decoded image is needed. The other tests
 * check that choosing favorites installs a new adapter over a list just as long, and that with no
 * active network a toast shows and the grid is still built.
 */
package com.calbevel.KTM_RC_390_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

    /**
     * The expected first and last addresses of the shared list (FIRST, LAST) and of
     * MainActivity2's own list (FIRST2, LAST2).
     */
    private static final String FIRST = "https://i.pinimg.com/564x/51/69/89/51698937b8e34f5ce9883db0e35c2c7a.jpg";
    private static final String LAST = "https://wallpapercave.com/wp/wp5056931.jpg";
    private static final String FIRST2 = "https://wallpapercave.com/wp/wp2078258.jpg";
    private static final String LAST2 = "https://i.pinimg.com/564x/65/dd/1c/65dd1c52fab422fc17c8357f6eb4cd6a.jpg";

    /** The address that the grid's cell at position asks Glide to load. */
    private static String cellAddress(RecyclerView grid, int position) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        // Creates and binds a holder outside the RecyclerView's layout, so any position can be
        // checked even when it is off screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // assertGrid relies on the string form of Glide's stored request containing "[model="
        // followed by the address and a comma. String.valueOf gives "null" when no request was
        // set.
        return String.valueOf(holder.itemView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    private static RecyclerView assertGrid(Class<? extends Activity> screen, Class<?> adapter, String first, String last) {
        // setup() runs the screen through resume, and the grid must have its adapter by then.
        RecyclerView grid = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.recyclerview);
        assertSame(adapter, grid.getAdapter().getClass());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(100, grid.getAdapter().getItemCount());
        // The trailing comma makes the match end exactly at the address, so a longer address with
        // the same start would fail.
        assertTrue(cellAddress(grid, 0).contains("[model=" + first + ","));
        // Position 99 is the last of the 100 cells.
        assertTrue(cellAddress(grid, 99).contains("[model=" + last + ","));
        return grid;
    }

    @Test
    public void eachScreenShowsItsGridInTheOrderAdded() {
        assertGrid(MainActivity.class, CustomAdapter.class, FIRST, LAST);
        assertGrid(MainActivity2.class, CustomAdapter2.class, FIRST2, LAST2);
        // MainActivity3, MainActivity4 and List_Main inherit MainActivity's grid, so they expect
        // the same class and addresses.
        assertGrid(MainActivity3.class, CustomAdapter.class, FIRST, LAST);
        assertGrid(MainActivity4.class, CustomAdapter.class, FIRST, LAST);
        assertGrid(List_Main.class, CustomAdapter.class, FIRST, LAST);
    }

    /**
     * On both screens, which have handlers of their own, choosing favorites must set a new adapter
     * instance that still holds 100 items.
     */
    @Test
    public void favoritesBindsTheSameListAgain() {
        for (Class<? extends Activity> screen : new Class[] {MainActivity.class, MainActivity2.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            RecyclerView.Adapter before = grid.getAdapter();
            ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.favorites, 0);
            assertNotSame(before, grid.getAdapter());
            assertEquals(100, grid.getAdapter().getItemCount());
        }
    }

    @Test
    public void offlineTheToastShowsAndTheGridIsStillBuilt() {
        // Clearing the active network makes the screens see no connection. The grid is still
        // asserted just as it is online, so being offline doesn't stop the grid from being built.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertGrid(MainActivity.class, CustomAdapter.class, FIRST, LAST);
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // Reset so that the next check reads MainActivity2's toast, not the one MainActivity left
        // behind.
        ShadowToast.reset();
        assertGrid(MainActivity2.class, CustomAdapter2.class, FIRST2, LAST2);
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }
}
