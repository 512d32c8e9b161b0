package toolbar

import loadingstate.NavButtonType

/**
 * What a screen's title bar shows: its title and its navigation button.
 */
class ToolbarConfig(var title: String? = null, var navBtnType: NavButtonType = NavButtonType.BACK)
