package app.core2

import android.content.Context

/** The launcher of the onboarding wizard over the app's context; MainViewModel creates it lazily, and nothing reads it yet. */
class WizardLauncher(val context: Context)
