/*
 * Shows a password prompt that cannot be cancelled. OK compares the typed text with a string built
 * by TextHelper.xorToUtf8String. On a match it opens SandBoxDialog on the activity's fragment
 * manager and closes itself; otherwise it shows a short toast and stays open. Cancel closes it
 * without checking.
 */
package com.renrevex.asd.sandbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.renrevex.asd.R
import text.TextHelper
class SandBoxPasswordDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun checkPassword(etPassword: EditText, dialog: SandBoxPasswordDialog, view: View) {
            // This is an exact, case-sensitive match on the whole field text.
            if (etPassword.text.toString() == TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())) {
                // The new dialog is shown before dismiss, while this fragment is still attached
                // and requireActivity can succeed.
                SandBoxDialog().show(
                    dialog.requireActivity().supportFragmentManager,
                    TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                )
                dialog.dismiss()
            } else {
                Toast.makeText(
                    dialog.requireContext(),
                    TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and taps outside do not close it, so only Cancel or the right password
        // leave it.
        isCancelable = false

        val etPassword = view.findViewById<EditText>(R.id.etPassword)!!
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)!!
        val btnOk = view.findViewById<Button>(R.id.btnOk)!!

        btnCancel.setOnClickListener { dismiss() }

        btnOk.setOnClickListener { checkPassword(etPassword, this, it) }
    }
}
