/*
 * Binds the layout_file_picker_bottom_sheet layout, a LinearLayout holding camera and gallery
 * upload buttons plus a title and a subtitle. The inflate overloads create the tree and then bind
 * it. bind resolves the four children by id in order and stores them with the root in final
 * fields, or throws a NullPointerException naming the first id it cannot resolve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class FilePickerSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cameraUpload;

  @NonNull
  public final Button galleryUpload;

  @NonNull
  public final TextView sheetSubtitle;

  @NonNull
  public final TextView sheetTitle;

  public FilePickerSheetBinding(@NonNull LinearLayout rootView, @NonNull Button cameraUpload,
      @NonNull Button galleryUpload, @NonNull TextView sheetSubtitle, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.cameraUpload = cameraUpload;
    this.galleryUpload = galleryUpload;
    this.sheetSubtitle = sheetSubtitle;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePickerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build params from, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_file_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePickerSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // The labelled block ends in a return, so the throw after it runs only when a lookup breaks
    // out. The variable missingId below reuses the label's name, which Java allows because labels
    // and variables live in separate namespaces.
    missingId: {
      id = R.id.camera_upload;
      Button cameraUpload = ViewBindings.findChildViewById(rootView, id);
      if (cameraUpload == null) {
        break missingId;
      }

      id = R.id.gallery_upload;
      Button galleryUpload = ViewBindings.findChildViewById(rootView, id);
      if (galleryUpload == null) {
        break missingId;
      }

      id = R.id.sheet_subtitle;
      TextView sheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubtitle == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      return new FilePickerSheetBinding((LinearLayout) rootView, cameraUpload, galleryUpload,
          sheetSubtitle, sheetTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message ends in
    // id/sheet_title for that view. It would itself throw Resources.NotFoundException if the id
    // were unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
