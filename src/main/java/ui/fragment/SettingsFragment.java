/*
 * Shows a settings screen with one start-on-boot switch. c0 sets the switch's checked state from
 * the file at SWITCH_PATH, and onViewCreated attaches its change listener, both through binding,
 * which O clears. Z hides the settings and about menu items on this screen.
 */
package ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import app.common.config.AppConstants;
import com.rallavik.zeetaatweaks.MainActivity;
import com.rallavik.zeetaatweaks.R;
import app.databinding.FragmentSettingsBinding;
import app.tweaks.ui.util.SettingsHelper;

public class SettingsFragment extends Fragment {
	
	public FragmentSettingsBinding binding;
	
	public final SettingsHelper prefs = new SettingsHelper();
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		((MainActivity) h()).r().q();
		h().setTitle("Settings");
		View view = inflater.inflate(R.layout.fragment_settings, container, false);
		// Same required-view check as in the main screen: a layout without this id throws with the
		// resource name instead of binding null.
		SwitchMaterial startOnBoot = view.findViewById(R.id.start_on_boot);
		if (startOnBoot == null)
		{
			String resourceName = view.getResources().getResourceName(R.id.start_on_boot);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		binding = new FragmentSettingsBinding((ConstraintLayout) view, startOnBoot);
		q0(true);
		return binding.root;
	}

	@Override
	public void O()
	{
		D = true;
		// Any later c0 or onViewCreated call would throw on the null binding.
		binding = null;
	}

	@Override
	public void c0()
	{
		D = true;
		String value = prefs.readFile(AppConstants.SWITCH_PATH, true);
		// an empty value counts as enabled
		boolean enabled = (value.trim().equals("") ? "true" : value).equals("true");
		// The trim applies only to the empty test, so "true\n" stays untrimmed, fails
		// equals("true") and leaves the switch off; any text other than exactly "true" does the
		// same.
		binding.startOnBoot.setChecked(enabled);
	}
	
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.startOnBoot.setOnCheckedChangeListener(new SwitchCheckedListener(SettingsFragment.this));
    }


	@Override
	public void Z(Menu menu)
	{
		// findItem returns null if the menu lacks either id, so both items must exist in the
		// inflated menu or this throws.
		menu.findItem(R.id.action_settings).setVisible(false);
		menu.findItem(R.id.action_about).setVisible(false);
	}
	
}
