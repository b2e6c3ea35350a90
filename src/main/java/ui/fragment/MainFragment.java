/*
 * Shows the tuning screen: inflates the layout, gathers its views into a TweaksBinding, marks the
 * slider of the profile named in the file at PROFILE_PATH, and keeps total, used and free RAM on
 * screen. The memoryUpdater runnable reposts itself on handler every second once c0 posts it, and
 * it keeps running until X removes it. Every step reads binding, which onCreateView sets and O
 * clears. So the updater must be removed before O runs, or its next tick dereferences null.
 */
package ui.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ncorti.slidetoact.SlideToActView;
import app.common.config.AppConstants;
import com.rallavik.zeetaatweaks.MainActivity;
import com.rallavik.zeetaatweaks.R;
import app.databinding.TweaksBinding;
import app.tweaks.ui.util.SettingsHelper;
import com.rallavik.zeetaatweaks.utils.CircularProgressBar;

import java.util.Locale;

public class MainFragment extends Fragment {
	
	/**
	 * Holds every looked-up view; it is null before onCreateView and after O, and every other
	 * method here assumes it is set.
	 */
	public TweaksBinding binding;
	
	/**
	 * Created with no looper argument, so posted runnables run on the looper of the thread that
	 * constructs the fragment; the memory loop is scheduled only through this handler.
	 */
	public final Handler handler = new Handler();
	
	public final SettingsHelper prefs = new SettingsHelper();
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		((MainActivity) h()).r().q();
		h().setTitle("Acme Tuner");
		View view = inflater.inflate(R.layout.fragment_main, container, false);
		// Each lookup throws with the resource name if the layout lacks the id, so a missing view
		// fails here rather than as a later null dereference.
		TextView ztsAiTitle = requireView(view, R.id.Zts_AI);
		SlideToActView balancedSlider = requireView(view, R.id.activate_balanced_profile);
		SlideToActView batterySlider = requireView(view, R.id.activate_battery_profile);
		SlideToActView extremeSlider = requireView(view, R.id.activate_extreme_profile);
		SlideToActView performanceSlider = requireView(view, R.id.activate_performance_profile);
		SlideToActView aiSlider = requireView(view, R.id.activate_zts_ai_profile);
		TextView balancedTitle = requireView(view, R.id.balanced_profile);
		TextView balancedInfo = requireView(view, R.id.balanced_profile_info);
		TextView batteryTitle = requireView(view, R.id.battery_profile);
		TextView batteryInfo = requireView(view, R.id.battery_profile_info);
		FloatingActionButton boostFab = requireView(view, R.id.boost);
		TextView extremeTitle = requireView(view, R.id.extreme_profile);
		TextView extremeInfo = requireView(view, R.id.extreme_profile_info);
		TextView freeRamText = requireView(view, R.id.free_ram);
		FloatingActionButton logFab = requireView(view, R.id.log);
		TextView performanceTitle = requireView(view, R.id.performance_profile);
		TextView performanceInfo = requireView(view, R.id.performance_profile_info);
		CircularProgressBar ramUsage = requireView(view, R.id.ram_usage);
		NestedScrollView scrollView = requireView(view, R.id.scroll_view);
		TextView totalRamText = requireView(view, R.id.total_ram);
		TextView usedRamText = requireView(view, R.id.used_ram);
		TextView aiInfo = requireView(view, R.id.zts_ai_profile_info);
		// Arguments go in the order the TweaksBinding constructor expects; swapping two views of
		// the same type would compile but bind the wrong widget.
		binding = new TweaksBinding((ConstraintLayout) view,
				ztsAiTitle, balancedSlider, batterySlider, extremeSlider, performanceSlider,
				aiSlider, balancedTitle, balancedInfo, batteryTitle, batteryInfo,
				boostFab, extremeTitle, extremeInfo, freeRamText, logFab,
				performanceTitle, performanceInfo, ramUsage, scrollView, totalRamText,
				usedRamText, aiInfo);
		q0(true);
		return binding.root;
	}

	// Looks up a required view; a missing one aborts with its resource name.
	private static <T extends View> T requireView(View root, int id)
	{
		// T is inferred from the caller's variable, so a view of the wrong class fails with
		// ClassCastException at the caller's assignment, not here.
		T found = root.findViewById(id);
		if (found == null)
		{
			String resourceName = root.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		return found;
	}

	@Override
	public void O()
	{
		D = true;
		// Dropping the reference lets the view tree be collected; any later use of binding throws
		// NullPointerException.
		binding = null;
	}

	@Override
	public void X()
	{
		D = true;
		// Removes only pending posts of memoryUpdater, which ends its self-rescheduling chain.
		if (handler != null)
			handler.removeCallbacks(memoryUpdater);
	}

	@Override
	public void c0()
	{
		D = true;
		String prof = prefs.readFile(AppConstants.PROFILE_PATH, true);
		// Codes map to sliders: "0" AI, "1" battery, "2" balanced, "3" performance, "4" extreme.
		// Matching is exact string equality, so any other text, including an empty one, marks
		// none.
		switch (prof)
		{
			case "0":
				{
					binding.aiSlider.b();
					// Reversed and relabelled so the active profile's slider offers disabling it
					// instead of activating it.
					binding.aiSlider.setReversed(true);
					binding.aiSlider.setText("Slide to disable");
					break;
				}
			case "1":
				{
					binding.batterySlider.b();
					binding.batterySlider.setReversed(true);
					binding.batterySlider.setText("Slide to disable");
					break;
				}
			case "2":
				{
					binding.balancedSlider.b();
					binding.balancedSlider.setReversed(true);
					binding.balancedSlider.setText("Slide to disable");
					break;
				}
			case "3":
				{
					binding.performanceSlider.b();
					binding.performanceSlider.setReversed(true);
					binding.performanceSlider.setText("Slide to disable");
					break;
				}
			case "4":
				{
					binding.extremeSlider.b();
					binding.extremeSlider.setReversed(true);
					binding.extremeSlider.setText("Slide to disable");
					break;
				}
			default:
		}
		// Starts the one-second memory loop; each further call without X in between starts another
		// parallel chain.
		handler.post(memoryUpdater);
	}
	
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Progress ring and its text use the same color resource.
        binding.memoryProgress.setProgressColor(c.h.c.a.a(h(), com.rallavik.zeetaatweaks.R.color.dark_color_primary));
        binding.memoryProgress.setTextColor(c.h.c.a.a(h(), com.rallavik.zeetaatweaks.R.color.dark_color_primary));
        binding.logFab.setOnClickListener(new LogOpenListener(MainFragment.this));
        binding.cleanFab.setOnClickListener(new MemoryCleanClickListener(MainFragment.this));
        binding.aiSlider.setOnSlideCompleteListener(new AiProfileSlideListener(MainFragment.this));
        binding.batterySlider.setOnSlideCompleteListener(new BatteryProfileSlideListener(MainFragment.this));
        binding.balancedSlider.setOnSlideCompleteListener(new BalancedProfileSlideListener(MainFragment.this));
        binding.performanceSlider.setOnSlideCompleteListener(new PerformanceProfileSlideListener(MainFragment.this));
        binding.extremeSlider.setOnSlideCompleteListener(new ExtremeProfileSlideListener(MainFragment.this));
    }


	public final Runnable memoryUpdater = new Runnable() {
			public void run() {
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = (ActivityManager) h().getSystemService(Context.ACTIVITY_SERVICE);
                activityManager.getMemoryInfo(mi);
                // Integer division truncates at each step: 3,900,000,000 bytes becomes 3808593 KiB
                // and then 3719 MB.
                long totalMem = mi.totalMem / 1024 / 1024;
                long currentMem = (prefs.getUsedMemory(h()) / 1024 / 1024);
                binding.totalRamText.setText(String.format(Locale.ENGLISH, "Total:\n%dMB", totalMem));
                binding.usedRamText.setText(String.format(Locale.ENGLISH,"Used:\n%dMB", currentMem));
                // Free is derived rather than read, as total minus used; with total 3719 MB and
                // used 1716 MB it shows 2003 MB.
                binding.freeRamText.setText(String.format(Locale.ENGLISH,"Free:\n%dMB", (totalMem-currentMem)));
                // Casting to float before dividing avoids integer division, which would give 0 for
                // any used below total: 1716 / 3719 = 0.4614, times 100 is 46.14, truncated to 46.
                int memory = (int)(((float) currentMem/ (float) totalMem)*100.0f);
                binding.memoryProgress.setProgress(memory);
				// Rescheduling at the end keeps the loop alive; a throw earlier in run skips this
				// line and stops it.
				handler.postDelayed(memoryUpdater, 1000);
			}
    };
}
