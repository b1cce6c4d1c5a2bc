package app.page

import app.channel2.RootNode

/** The content a tab screen shows: the root context its config was loaded into. */
class PageContent(val root: RootNode)
