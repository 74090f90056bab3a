package sheet

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The behavior of the sheet's dialog; valid once the dialog exists (from onCreateDialog on).
 */
val BottomSheetDialogFragment.behavior: BottomSheetBehavior<FrameLayout>
    get() = (requireDialog() as BottomSheetDialog).behavior
