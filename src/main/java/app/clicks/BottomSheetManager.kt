package app.clicks

typealias BottomSheetManager = androidx.fragment.app.FragmentManager
