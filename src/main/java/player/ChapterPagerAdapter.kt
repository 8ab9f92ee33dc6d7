package player

/** Reader's table-of-contents sheet: the chapter page and the bookmark page, in list order. */
typealias ChapterPagerAdapter = adapter.MainPagerAdapter
