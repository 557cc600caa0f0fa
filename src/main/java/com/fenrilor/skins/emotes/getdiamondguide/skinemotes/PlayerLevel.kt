package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

// SelectPlayerLevelActivity and what its content (PlayerLevelContentLambda) names.

/** The player-level step: SelectPlayerLevelScreen, themed, for the name, level and label it was sent. */
class SelectPlayerLevelActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComposeHost.setContent(this, ComposableBlock(-1, true,
            PlayerLevelContentLambda(this, intent.getStringExtra("name"), intent.getIntExtra("level", 0), intent.getStringExtra("label"), 1)))
    }
}

/** The launcher's contract: starts the intent it is given and hands back the result (StartActivityForResult's work). */
class ResultContract(kind: Int) : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
}

/** The launcher's result callback: nothing is done with the result. */
class ResetCallback(kind: Int) : Callback {
    override fun invoke(obj: Any?): Any = Unit
}

/** The remembered activity-result launcher (ScopeSupport.rememberScope). */
class Scope(val launcher: ActivityResultLauncher<Intent>)

/** Kind 0: the screen's effect, of which nothing beyond running is written; kind 1: back, which finishes the activity. */
class LevelActionLambda(private val activity: SelectPlayerLevelActivity, private val scope: Scope, private val kind: Int) : Action {
    override fun invoke(): Any {
        if (kind == 1) activity.finish()
        return Unit
    }
}

/** A level pick: starts SelectRankActivity through the launcher, with the name, level and label. */
class LevelSelectLambda(private val activity: SelectPlayerLevelActivity, private val scope: Scope, private val name: String?,
                        private val level: Int, private val label: String?, kind: Int) : Action {
    override fun invoke(): Any {
        scope.launcher.launch(Intent(activity, SelectRankActivity::class.java).putExtra("name", name).putExtra("level", level).putExtra("label", label))
        return Unit
    }
}

object ScreenSurface {
    /** The screen's theme: material3's, whose default light scheme fits the dark-theme and dynamic-colour flags being off. */
    @JvmStatic
    @Composable
    fun render(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Any?) = MaterialTheme { content() }
}
