package app.batch

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.BaseRouter
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen

class Router : BaseRouter() {

    /**
     * For example, screens A and B send BackTo(null), then Replace(A), then Forward(B).
     */
    fun newRootChain(vararg screens: Screen) {
        // Only index 0 replaces the root; the rest go forward.
        val commands: MutableList<Command> = screens.mapIndexed { index, screen ->
            if (index == 0) Replace(screen) else Forward(screen)
        }.toMutableList()

        val commandArray = commands.toTypedArray()
        // BackTo(null) goes back to the root before the new screens apply.
        val withHeader = arrayListOf<Command>(BackTo(null))
        if (commandArray.isNotEmpty()) withHeader.addAll(commandArray)
        // One executeCommands call carries the header, then the first screen, then the rest; no screens
        // still sends a lone header.
        executeCommands(*withHeader.toTypedArray())
    }

    fun navigateTo(screen: Screen) {
        executeCommands(Forward(screen))
    }
}
