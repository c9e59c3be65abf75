/*
 * Fills EpgFragment's four view fields from the inflated layout and nulls them again on unbind.
 * Each lookup is required and typed, so a missing id or a wrong view class fails during binding
 * rather than later.
 */
package by.zalriro.players;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class EpgFragment_ViewBinding implements Unbinder {
  private EpgFragment target;

  public EpgFragment_ViewBinding(EpgFragment target, View source) {
    this.target = target;

    target.mEpgListView = Utils.findRequiredViewAsType(source, R.id.epg_items_list_view, "field 'mEpgListView'", ListView.class);
    target.mTvProgramBtn = Utils.findRequiredViewAsType(source, R.id.tv_program_epg_button, "field 'mTvProgramBtn'", Button.class);
    target.mTvArchiveBtn = Utils.findRequiredViewAsType(source, R.id.tv_archive_epg_button, "field 'mTvArchiveBtn'", Button.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close_epg_btn, "field 'mClose'", Button.class);
  }

  @Override
  public void unbind() {
    EpgFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEpgListView = null;
    target.mTvProgramBtn = null;
    target.mTvArchiveBtn = null;
    target.mClose = null;
  }
}
