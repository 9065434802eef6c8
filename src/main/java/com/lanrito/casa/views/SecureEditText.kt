/*
 * Wraps an inflated layout holding an EditText, a character-count label and an image button, and
 * tracks whether the typed text equals verifiedString. Init reads the styled attributes, fixes the
 * input filter and type, then attaches the text watchers and the button handler. The hint and text
 * setters write straight through to the EditText. Each edit refreshes the count, switches the
 * button between tick and revert looks, and reports to changeListener. Pressing the revert button
 * puts verifiedString back.
 */
package com.lanrito.casa.views

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.lanrito.casa.casaproduction.R
import kotlin.jvm.JvmOverloads

class SecureEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val logTag = SecureEditText::class.java.simpleName
    var hint: String = ""
        set(value) {
            field = value
            findViewById<EditText>(R.id.editTextWithChar).hint = value
        }
    private var charCount = "0/0"
    var maxChars: Int = 0
    /**
     * Only the button click writes this; text edits compute their own state without storing it
     * here.
     */
    var verifiedState = "UNVERIFIED"
    private var focused: Boolean = false
    var verifiedString = ""
    /**
     * Runs from 0 when unfocused to 1 when focused, updated on each animator frame.
     */
    private var animationPosition: Float = 0f
    private var animator: ValueAnimator? = null
    private var mInputType: String = ""
    var changeListener: ChangeListener? = null
    var text: String = ""
        set(value) {
            field = value
            findViewById<EditText>(R.id.editTextWithChar).setText(value)
        }
    /**
     * The latest text seen by afterTextChanged. updateButtonState reads it, so it stays empty
     * until the first edit after the watcher is attached.
     */
    private var newValue: String = ""
    /**
     * The current hint is compared with these strings to tell the listener whether this field is
     * the phone or the email field.
     */
    val phoneHint = resources.getString(R.string.dialog_myprofile_contact_number_hint)
    val emailHint = resources.getString(R.string.dialog_myprofile_email_hint)

    init {
        // Must run first, because every findViewById below, and the hint and text setters, look up
        // children of this layout.
        View.inflate(context, R.layout.view_secure_edit_text, this)
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.SecureEditText
            ).run {
                // The watcher is not attached yet, so setting text here fires no callback and
                // leaves newValue empty.
                text = getString(4) ?: ""
                hint = getString(0) ?: ""
                // Defaults to 100 when the attribute is absent.
                maxChars = getInteger(3, 100)
                mInputType = getString(1) ?: ""
                recycle()
            }
        }
        findViewById<EditText>(R.id.editTextWithChar).apply {
            // The length limit is fixed here. Later assignments to maxChars change only the count
            // label.
            filters = arrayOf(InputFilter.LengthFilter(maxChars))
            // Only the exact string "number" selects numeric input; anything else, including
            // empty, gives text input.
            inputType =
                if (mInputType == "number") android.text.InputType.TYPE_CLASS_NUMBER else android.text.InputType.TYPE_CLASS_TEXT
        }
        // newValue is still empty here, so this hides the button.
        updateButtonState(verifiedState, false)
        setupTextListeners()
        setupRemoveButton()
    }

    private fun startPositionAnimation() {
        val startPosition = animationPosition
        val endPosition = if (focused) 1f else 0f
        // Cancelling first lets a quick focus reversal start from the current value, e.g. 0.4 back
        // toward 0, instead of jumping to an end.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(startPosition, endPosition).apply {
            duration = 150
            addUpdateListener { animation ->
                animationPosition = animation.animatedValue as Float
                invalidate()
            }
            start()
        }
    }


    private fun setupRemoveButton() {
        findViewById<ImageButton>(R.id.button_remove).setOnClickListener {
            findViewById<EditText>(R.id.editTextWithChar).apply {
                // setText fires afterTextChanged synchronously, so newValue becomes verifiedString
                // and onValueChanged runs with VERIFIED before onVerifiedValueRestored below.
                setText(verifiedString)
                clearFocus()
                verifiedState = "VERIFIED"
            }
            // Passing true hides the button when verifiedString is empty.
            updateButtonState(verifiedState, true)

            var isPhone = hint == phoneHint
            var isEmail = hint == emailHint
            changeListener?.onVerifiedValueRestored(isPhone, isEmail)
        }
    }

    private fun setupTextListeners() {
        setCharCount(String.format("0/%d", maxChars))

        findViewById<EditText>(R.id.editTextWithChar).apply {
            onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
                var isInfoField = this@SecureEditText.hint == phoneHint
                focused = hasFocus
                this@SecureEditText.findViewById<TextView>(R.id.charCountTextView).visibility =
                    if (isInfoField || !hasFocus) View.GONE else View.VISIBLE
                startPositionAnimation()
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // length() is the EditText's own length; e.g. three characters with maxChars
                    // 100 show 3/100.
                    setCharCount(String.format("%d/%d", length(), maxChars))
                    this@SecureEditText.invalidate()
                }

                override fun afterTextChanged(p0: Editable?) {
                    newValue = p0.toString()
                    // The comparison is exact: verifiedString "abc" against text "abc " gives
                    // UNVERIFIED.
                    val state = if (newValue == verifiedString) "VERIFIED" else "UNVERIFIED"
                    updateButtonState(state, false)
                    var isPhone = this@SecureEditText.hint == phoneHint
                    var isEmail = this@SecureEditText.hint == emailHint
                    changeListener?.onValueChanged(newValue, state, isPhone, isEmail)
                }
            })
        }

    }

    /**
     * There are three outcomes. A match with non-empty text shows a non-clickable tick. A mismatch
     * with non-empty text shows a clickable revert button. Empty text hides the button.
     */
    private fun updateButtonState(state: String?, isTextCleared: Boolean) {
        val backgroundOverlayResource: Int
        if (state == "VERIFIED" && newValue.isNotEmpty()) {
            backgroundOverlayResource = R.drawable.ic_success_tick_small
            findViewById<ImageButton>(R.id.button_remove).apply {
                visibility = View.VISIBLE
                // The tick is visible but not clickable, so a matching value cannot be reverted.
                isClickable = false
            }
        } else {
            backgroundOverlayResource = R.drawable.ic_revert_button
            // Empty text hides the button whatever the state.
            if (newValue.isEmpty()){
                findViewById<ImageButton>(R.id.button_remove).visibility = View.GONE
            } else {
                findViewById<ImageButton>(R.id.button_remove).apply {
                    visibility = View.VISIBLE
                    isClickable = true
                }
            }
        }

        findViewById<ImageButton>(R.id.button_remove).background =
            ResourcesCompat.getDrawable(resources, backgroundOverlayResource, null)

        // This check runs after the branches above and overrides them. A cleared field with no
        // verifiedString to restore never shows the button.
        if (isTextCleared && verifiedString.isEmpty()) {
            findViewById<ImageButton>(R.id.button_remove).visibility = View.GONE
        }
    }

    /**
     * The label is kept in charCount as well as shown, so both always hold the same string.
     */
    private fun setCharCount(value: String) {
        charCount = value
        findViewById<TextView>(R.id.charCountTextView).text = charCount
    }
}
