/*
 * Adapter for a list of media tracks with one extra row on top. In mode 0 that row is the "auto"
 * entry and in other modes it is the "none" entry. Rows from 1 on map to items[n - 1]. updateItems
 * swaps in a new list and sets the panel's subtitle icon and description from whether any track is
 * selected. Binding reads the dialog from host.A0 and its x0() overrides to decide which check
 * mark shows. Click listeners wy2 and iz2 carry the actions. panel and host are the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talbenex.tv.R;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleSettingsAdapter extends h73 {
    public final byte mode;
    public final CastButtonHolder panel;
    public final CastButtonHolder host;
    public List items;

    public SubtitleSettingsAdapter(CastButtonHolder playerSettingsPanel, byte mode) {
        super();
        this.mode = mode;
        this.items = new ArrayList();
        this.panel = playerSettingsPanel;
        this.host = playerSettingsPanel;
    }

    private final void noOpHelper(String string) {
    }

    @Override
    public final int a() {
        // Example: 3 tracks give 4 rows. An empty list gives 0, so the auto or none row never
        // shows alone.
        return items.isEmpty() ? 0 : items.size() + 1;
    }

    @Override
    public void b(a83 holder, int n) {
        // Both branches call bindItem, which holds the mode-specific work.
        switch(mode) {
            case 1:
                bindItem((gz2) holder, n);
                return;
            default:
                bindItem((gz2) holder, n);
                return;
        }
    }

    @Override
    public final a83 c(ViewGroup parent) {
        // Inflated against the parent for its layout params but not attached, because the holder's
        // view is added later.
        View view = LayoutInflater.from(host.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new gz2(view);
    }

    /**
     * True when the override map H has an entry for any listed track group. The auto row's check
     * shows only when this is false.
     */
    public boolean hasOverride(o24 defaultselectionoverrides) {
        for(int i = 0; i < items.size(); ++i) {
            f24 group = ((hz2) items.get(i)).a.b;
            if(defaultselectionoverrides.H.containsKey(group)) {
                return true;
            }
        }
        return false;
    }

    public void updateItems(List list) {
        boolean hasSelection = false;
        ImageView ivSubtitle = panel.N;
        // The count is read from l83.f, so the list must be an l83 or the cast fails.
        for(int i = 0; i < ((l83)list).f; ++i) {
            hz2 trackInfo = (hz2)((l83)list).get(i);
            if(trackInfo.a.e[trackInfo.b]) {
                hasSelection = true;
                break;
            }
        }
        if(ivSubtitle != null) {
            // s0 and u0 are used when some track is selected, t0 and v0 otherwise.
            ivSubtitle.setImageDrawable((hasSelection ? panel.s0 : panel.t0));
            ivSubtitle.setContentDescription((hasSelection ? panel.u0 : panel.v0));
        }
        // The list is stored without copying it.
        items = list;
    }

    public void bindItem(gz2 holder, int n) {
        switch(mode) {
            case 1: {
                bindTrackItem(holder, n);
                // In mode 1, track rows get their check again from the selection flag e[b] alone,
                // replacing the check set by bindTrackItem. Row 0 is skipped.
                if(n > 0) {
                    hz2 item = (hz2)items.get(n - 1);
                    View currentSelecter = holder.u;
                    currentSelecter.setVisibility(item.a.e[item.b] ? 0 : 4);
                }
                return;
            }
            default: {
                bindTrackItem(holder, n);
                return;
            }
        }
    }

    public final void bindTrackItem(gz2 holder, int n) {
        uy2 trackSelectionDialog = host.A0;
        // 4 is View.INVISIBLE and 0 is View.VISIBLE. Hidden checks keep their space, so the labels
        // stay aligned.
        int isHidden = 4;
        // With no dialog the row is left unbound.
        if(trackSelectionDialog == null) {
            return;
        }
        // Row 0 is the "auto" entry in mode 0 and the "none" entry otherwise.
        if(n == 0) {
            switch(mode) {
                case 0: {
                    holder.t.setText(R.string.exo_track_selection_auto);
                    trackSelectionDialog = panel.A0;
                    trackSelectionDialog.getClass();
                    boolean overridden = this.hasOverride(trackSelectionDialog.x0());
                    // The auto check shows only when no listed group is overridden.
                    holder.u.setVisibility((overridden ? 4 : 0));
                    holder.a.setOnClickListener(new wy2(this, (byte) 1));
                    return;
                }
                default: {
                    holder.t.setText(R.string.exo_track_selection_none);
                    boolean noneSelected = true;
                    for(int i = 0; i < items.size(); ++i) {
                        hz2 trackInfo = (hz2)items.get(i);
                        // The loop stops at the first selected track. Example: flags [false, true]
                        // stop at index 1 and hide the check. An empty list leaves the check
                        // shown.
                        noneSelected = true ^ trackInfo.a.e[trackInfo.b];
                        if(!noneSelected) {
                            break;
                        }
                    }
                    holder.u.setVisibility((noneSelected ? 0 : 4));
                    // The byte given to wy2 picks the action: 1 for the auto row, 3 for the none
                    // row.
                    holder.a.setOnClickListener(new wy2(this, (byte) 3));
                }
            }
        }
        else {
            // Row 1 maps to items[0], because row 0 is the extra entry.
            hz2 trackInfo = (hz2)items.get(n - 1);
            f24 trackGroup = trackInfo.a.b;
            // Checked only when the group has an override in H and this track's flag is set.
            boolean selected = trackSelectionDialog.x0().H.get(trackGroup) != null && trackInfo.a.e[trackInfo.b];
            holder.t.setText(trackInfo.c);
            View checkView = holder.u;
            if(selected) {
                isHidden = 0;
            }
            checkView.setVisibility(isHidden);
            // iz2 gets the dialog, group and track, so a click can apply this track as the
            // selection.
            holder.a.setOnClickListener(new iz2(this, trackSelectionDialog, trackGroup, trackInfo));
        }
    }
}
