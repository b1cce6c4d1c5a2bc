package app.group.ui

import android.view.View
import com.renmetix.androidcore.engine.database.entity.Profile
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The create button of a new group (DispatchLambda case 0), run on the IO dispatcher once the picker's loading flag
 * is set: the chosen [participants] become the picker's current ones, and the group is created with them, the typed
 * name and the picked image, then opened from [view] (GroupFormModel.createAndOpen, which also clears the flag).
 */
class ImageSourceCoroutine(
    private val picker: ParticipantPickerViewModel,
    private val participants: List<Profile>,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        picker.currentProfiles = participants
        picker.groupFormModel.createAndOpen(view)
    }
}
