/*
 * Shows the about screen. onCreateView inflates the layout, checks that each required view exists
 * and builds an AboutBinding from them; onViewCreated then sets the version text and attaches four
 * click listeners. onViewCreated dereferences binding, so it depends on onCreateView having
 * succeeded first, and O sets binding back to null.
 */
package ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.AboutBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rallavik.zeetaatweaks.MainActivity;
import com.rallavik.zeetaatweaks.R;

public class AboutFragment extends Fragment {
    /**
     * Set only when every required view was found, and cleared by O, so any use of binding must
     * fall between those two points.
     */
    public AboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ((MainActivity) h()).r().q();
        h().setTitle("About");
        View view = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        // missingId always names the view being looked up. Each step moves it forward before the
        // next findViewById, so after a failure it names the first absent view. For example, if
        // changelog and invite_friends exist but notzeetaa does not, the message names notzeetaa.
        int missingId = R.id.changelog;
        MaterialCardView changelog = view.findViewById(R.id.changelog);
        if (changelog != null) {
            missingId = R.id.invite_friends;
            MaterialButton inviteFriends = view.findViewById(R.id.invite_friends);
            if (inviteFriends != null) {
                missingId = R.id.notzeetaa;
                LinearLayout telegramLink = view.findViewById(R.id.notzeetaa);
                if (telegramLink != null) {
                    missingId = R.id.paget96;
                    LinearLayout playStoreLink = view.findViewById(R.id.paget96);
                    if (playStoreLink != null) {
                        missingId = R.id.version_name;
                        TextView versionName = view.findViewById(R.id.version_name);
                        if (versionName != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's root
                            // element must be one, or a ClassCastException is thrown here.
                            this.binding = new AboutBinding((ConstraintLayout) view, changelog, inviteFriends, telegramLink, playStoreLink, versionName);
                            q0(true);
                            return this.binding.root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of missingId goes into the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void O() {
        D = true;
        // After this, onViewCreated or any other code that reads binding would throw
        // NullPointerException.
        this.binding = null;
    }

    @Override
    public void Z(Menu menu) {
        // Both items are hidden in the menu passed in; if either id is absent from that menu,
        // findItem returns null and this line throws.
        menu.findItem(R.id.action_settings).setVisible(false);
        menu.findItem(R.id.action_about).setVisible(false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The version string is fixed in code, not read from the package info.
        this.binding.versionName.setText(String.format("v%s", "3.4"));
        this.binding.inviteFriends.setOnClickListener(new InviteClickListener(this));
        this.binding.playStoreLink.setOnClickListener(new PlayStoreClickListener(this));
        this.binding.telegramLink.setOnClickListener(new TelegramLinkListener(this));
        this.binding.changelog.setOnClickListener(new ChangelogClickListener(this));
    }
}
