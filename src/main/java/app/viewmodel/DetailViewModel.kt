package app.viewmodel

/**
 * Registered in AppModule; no screen of the app uses it.
 */
class DetailViewModel : BaseViewModel()
