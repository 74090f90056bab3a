/*
 * Renders a profile header and two backup rows, drive and local, from a single
 * ProfileAndBackupState, and routes their clicks to callbacks. bindState rewrites every bound
 * field on each call, so it can be called again with fresh state at any time. setListeners stores
 * the sign-in and sign-out callbacks on the ProfileView. The end-button handlers installed by
 * bindState read those callbacks when clicked, so bindState and setListeners may be called in
 * either order.
 */
package com.lornenix.maxnote.views.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ViewProfileAndBackupBinding
import profile.LoggedIn
import profile.LoggedOut
import profile.ProfileAndBackupState
import util.ContextUtil

class ProfileAndBackupView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    private val binding = ViewProfileAndBackupBinding.inflate(ContextUtil.layoutInflater(getContext()), this, true)
    val profileView: ProfileView get() = binding.profile.profileView

    fun setColor(color: Int) {
        // Applies one colour to both backup progress indicators and leaves the profile header
        // unchanged.
        binding.driveBackup.progressView.setColor(color)
        binding.localBackup.progressView.setColor(color)
    }

    fun bindState(state: ProfileAndBackupState) {
        val profileView = this.profileView
        when (val profileState = state.profile) {
            is LoggedIn -> profileView.binding.apply {
                endButton.setImageResource(R.drawable.ic_logout)
                // This listener is replaced on every bind and looks up signOutListener at click
                // time, so while it is null the click does nothing.
                endButton.setOnClickListener { profileView.signOutListener?.invoke() }
                name.text = profileState.userName
                email.text = profileState.userEmail
                email.isVisible = true
                // The avatar is loaded from the user's profile URL, cropped to a circle, with no
                // transition animation.
                Glide.with(profileView).load(profileState.userProfileUrl).dontAnimate().circleCrop().into(avatarImage)
            }
            is LoggedOut -> profileView.binding.apply {
                endButton.setImageResource(R.drawable.ic_login)
                endButton.setOnClickListener { profileView.signInListener?.invoke() }
                name.text = profileState.userName
                // The email is only hidden, not cleared, so the previous email text stays in the
                // view while logged out.
                email.isVisible = false
                Glide.with(profileView).load(R.drawable.ic_account_circle_56).circleCrop().into(avatarImage)
            }
        }

        binding.driveBackup.apply {
            description.text = state.driveDescription
            progressView.bindState(state.driveProgress)
            endButton.isVisible = state.driveEndVisible
            // endSpace is shown exactly when endButton is hidden, so one of the two always fills
            // the row's end slot.
            endSpace.isVisible = !state.driveEndVisible
        }

        binding.localBackup.apply {
            description.text = state.localDescription
            progressView.bindState(state.localProgress)
            endButton.isVisible = state.localEndVisible
            endSpace.isVisible = !state.localEndVisible
        }
    }

    fun setListeners(
        profileClick: () -> Unit,
        signIn: () -> Unit,
        signOut: () -> Unit,
        driveClick: () -> Unit,
        localClick: () -> Unit,
        driveEndClick: () -> Unit,
        localEndClick: () -> Unit,
    ) {
        binding.apply {
            // This handles clicks on the header root only. The header's end button goes through
            // the sign-in and sign-out callbacks stored below.
            profile.root.setOnClickListener { profileClick() }
            binding.profile.profileView.apply {
                signInListener = signIn
                signOutListener = signOut
            }
            driveBackup.root.setOnClickListener { driveClick() }
            localBackup.root.setOnClickListener { localClick() }
            driveBackup.endButton.setOnClickListener { driveEndClick() }
            localBackup.endButton.setOnClickListener { localEndClick() }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
