package pager

/** Book city channel pages: one page per fragment, in list order. */
typealias VideoPagerAdapter = adapter.MainPagerAdapter
