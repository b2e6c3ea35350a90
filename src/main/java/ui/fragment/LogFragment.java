/*
 * Shows the log file in a scrolling text view. onCreateView builds a LogViewBinding after checking
 * that both required views exist. c0 reads the log, tests whether the file is non-empty, shows
 * either its text or a fallback message, and posts a scroll to the bottom. O clears the binding,
 * so c0 and the posted scroll must run while it is set.
 */
package ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.LogViewBinding;

import com.rallavik.zeetaatweaks.MainActivity;
import com.rallavik.zeetaatweaks.R;
import com.rallavik.zeetaatweaks.utils.MaxHeightScrollView;

import app.tweaks.ui.util.SettingsHelper;
import app.common.config.AppConstants;

public class LogFragment extends Fragment {
    /**
     * Used both to read the log file and to run the shell test for its size.
     */
    public final SettingsHelper shell = new SettingsHelper();
    public LogViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ((MainActivity) h()).r().q();
        h().setTitle("Log");
        View view = layoutInflater.inflate(R.layout.fragment_log_view, viewGroup, false);
        // missingId tracks the lookup in progress, so the exception names the first view absent
        // from the layout.
        int missingId = R.id.log_output;
        TextView logOutput = view.findViewById(R.id.log_output);
        if (logOutput != null) {
            missingId = R.id.max_height_scroll_view;
            MaxHeightScrollView scrollView = view.findViewById(R.id.max_height_scroll_view);
            if (scrollView != null) {
                this.binding = new LogViewBinding((ConstraintLayout) view, logOutput, scrollView);
                q0(true);
                return this.binding.root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void O() {
        D = true;
        this.binding = null;
    }

    @Override
    public void c0() {
        D = true;
        // The file is read even when the test below fails; its text is used only if the test
        // prints true.
        String logText = this.shell.readFile(AppConstants.LOG_PATH, true);
        // The test -s holds only for a file that exists and has a size above zero, so an empty log
        // also shows the fallback. A null result, or output without "true", counts as no log.
        String exists = shell.execute("if [ -s " + AppConstants.LOG_PATH + " ]; then echo true; fi", true);
        this.binding.logOutput.setText(exists != null && exists.contains("true") ? logText : "Log doesn't exist");
        // The scroll is posted rather than run now, so it happens after the new text is laid out.
        // LogScrollRunnable reads binding when it runs.
        this.binding.scrollView.post(new LogScrollRunnable(this));
    }

    @Override
    public void Z(Menu menu) {
        // Hides both items; throws if either id is not in the menu passed in.
        menu.findItem(R.id.action_settings).setVisible(false);
        menu.findItem(R.id.action_about).setVisible(false);
    }

    /**
     * Nothing to set up here: c0 fills the text.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }
}
