/*
 * Downloads every content item of one record for offline use, reporting progress through task
 * events. process first confirms the record exists, then fetches its content tree, flattens the
 * folders into a list of leaf items and downloads those items one after another, with each item's
 * callback starting the next. Each item is routed by type to a DICOM study download, a form fetch
 * or a file fetch, and the file fetch is skipped when the file is already stored. The currentCount
 * and maxCount fields are shared by these callbacks, and updateNotification signals overall
 * completion once they are equal.
 */
package fr.jaltetra.ideocm.tlmWorklist.taskables

import android.content.Context
import fr.jaltetra.ideocm.core.TypeData
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.dicom.database.`object`.DicomItemObject_Couchbase
import fr.jaltetra.ideocm.dicom.database.`object`.DicomSerieItemObject_Couchbase
import fr.jaltetra.ideocm.dicom.managers.DicomDataProvider
import fr.jaltetra.ideocm.tlmForm.database.objects.FormContentObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormDataProvider
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbReaderManager
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentDataProvider
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import kotlin.concurrent.thread
import timber.log.Timber

/**
 * recordId names the record whose content is downloaded; the DICOM, form and file requests read
 * this field.
 */
class TlmDownloadRecordContentTaskable(var recordId: String) :
    Taskable(TlmConstants.Tasks.TLM_DOWNLOAD_RECORD_CONTENT.name) {
    /**
     * SHOW_NOTIFICATION is sent once when the content download starts. UPDATE_NOTIFICATION carries
     * a Triple of done count, total and label. UPDATE_NOTIFICATION_ERROR is sent just before the
     * progress update of an item that failed.
     */
    enum class Event {
        SHOW_NOTIFICATION,
        UPDATE_NOTIFICATION,
        UPDATE_NOTIFICATION_ERROR
    }

    /**
     * The callback is kept in a field so that DICOM image callbacks, which only receive a
     * per-series callback, can still send progress events to the task's own callback.
     */
    private var processTaskCallBack: ProcessTaskCallBack? = null

    /**
     * The callback is stored before starting because image progress in downloadDicomSeries reads
     * it from this field.
     */
    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        this.processTaskCallBack = processTaskCallBack
        downloadRecord(context, recordId, processTaskCallBack)
    }

    /**
     * No offline path exists, so the task fails at once with OFFLINE_NOT_AVAILABLE.
     */
    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        processTaskCallBack.onTaskFail(ErrorCode.OFFLINE_NOT_AVAILABLE.name)
    }

    /**
     * The returned record is not used. A successful lookup only gates the content download, while
     * a failed one ends the task with NETWORK_ERROR and hides any progress dialog.
     */
    private fun downloadRecord(context: Context, recordId: String, back: ProcessTaskCallBack) {
        TlmRecordContentDataProvider(context, object : TlmRecordContentDataProvider.TlmRecordContentDataProviderListener {
            override fun onGetRecordSuccess(record: RecordObject_Couchbase) {
                downloadAllRecordContent(context, recordId, back)
            }

            override fun onGetRecordFailure(failType: TlmRecordContentDataProvider.FailType) {
                back.onTaskFail(ErrorCode.NETWORK_ERROR.name)
                UiDisplayerManager.hideProgressDialog()
            }

        }).getRecordById(recordId)
    }

    /**
     * These hold the items finished (done or failed) and the total leaf items for the current run.
     * Both are reset each time the content tree arrives.
     */
    private var currentCount = 0
    private var maxCount = 0

    private fun downloadAllRecordContent(context: Context, recordId: String, back: ProcessTaskCallBack) {
        // This event is sent before the content tree request, so the notification appears even if
        // that request fails.
        back.onTaskEvent(Event.SHOW_NOTIFICATION.name)
        val provider = TlmRecordContentDataProvider(context, object : TlmRecordContentDataProvider.TlmRecordContentDataProviderListener {

            override fun onGetAllRecordContentFailure(failType: TlmRecordContentDataProvider.FailType) {
                back.onTaskFail(ErrorCode.NETWORK_ERROR.name)
                UiDisplayerManager.hideProgressDialog()
            }

            override fun onGetAllRecordContentSuccess(recordContent: TLMRecordContentItemObject_Couchbase) {
                val list = getAllItems(recordContent, back)
                // An empty tree reports 0 of 0, which updateNotification treats as complete, so it
                // calls onTaskDone.
                if (list.isEmpty()) {
                    updateNotification(0, 0, "", back)
                } else {
                    currentCount = 0
                    maxCount = list.size
                    downloadAllItems(context, list, back)
                }
            }
        })
        provider.getAllRecordContentById(recordId)
    }

    /**
     * Items are taken from the front of the list one at a time. The next item starts only from the
     * previous item's callback, so downloads never overlap. A failed item is logged and counted
     * like a finished one, so one failure does not stop the rest. Example: with 3 items, progress
     * goes 0/3, 1/3, 2/3, 3/3, and the last update calls onTaskDone.
     */
    private fun downloadAllItems(context: Context, list: MutableList<TLMRecordContentItemObject_Couchbase>, back: ProcessTaskCallBack) {
        if (list.isNotEmpty()) {
            val item = list.removeFirst()
            // This announces the item about to start with its label. currentCount is still below
            // maxCount here, so this update never completes the task.
            updateNotification(currentCount, maxCount, item.label ?: "", back)
            downloadRecordItem(context, item, object : ProcessTaskCallBack {
                override fun onTaskDone(result: Any?, fromCache: Boolean) {
                    currentCount++
                    updateNotification(currentCount, maxCount, "", back)
                    downloadAllItems(context, list, back)
                }

                override fun onTaskFail(error: String?, data: Any?) {
                    currentCount++
                    back.onTaskEvent(Event.UPDATE_NOTIFICATION_ERROR.name)
                    updateNotification(currentCount, maxCount, "", back)
                    Timber.e("ERROR download file ${item.identifier ?: ""}")
                    downloadAllItems(context, list, back)
                }
            })
        } else if (maxCount == 0) {
            updateNotification(0, 0, "", back)
        }
    }

    /**
     * Series are downloaded one by one. The first failing series fails the whole study, and the
     * remaining series are not requested. An emptied list reports success.
     */
    private fun downloadDicomSeriesList(context: Context, studyId: String, seriesList: MutableList<DicomSerieItemObject_Couchbase>, back: ProcessTaskCallBack) {
        if (seriesList.isNotEmpty()) {
            val item = seriesList.removeFirst()
            downloadDicomSeries(context, studyId, item, object : ProcessTaskCallBack {
                override fun onTaskDone(result: Any?, fromCache: Boolean) {
                    downloadDicomSeriesList(context, studyId, seriesList, back)
                }

                override fun onTaskFail(error: String?, data: Any?) {
                    back.onTaskFail()
                }
            })
        } else {
            back.onTaskDone()
        }
    }

    /**
     * seriesMaxIndex is the number of image ids in the series (0 when the list is null) and is
     * used only in the label. A series without an id is treated as done.
     */
    private fun downloadDicomSeries(context: Context, studyId: String, item: DicomSerieItemObject_Couchbase, back: ProcessTaskCallBack) {
        val seriesMaxIndex = item.itemIdList?.size ?: 0
        var seriesCurrentIndex = 0
        val id = item.id
        if (id != null) {
            DicomDataProvider(context, object : DicomDataProvider.DicomDataProviderListener {

                override fun onGetImageSuccess(dicomItem: DicomItemObject_Couchbase) {
                    // Each image callback spawns a thread and locks on the taskable, so concurrent
                    // callbacks update seriesCurrentIndex and send events one at a time. Example:
                    // indexes arriving as 3, 1, 5 report 3/n and 5/n and skip 1.
                    thread {
                        synchronized(this@TlmDownloadRecordContentTaskable) {
                            processTaskCallBack?.let { processTaskback ->
                                val index = dicomItem.index ?: 0
                                // Only report progress when the image index moves forward
                                if (index >= seriesCurrentIndex) {
                                    seriesCurrentIndex = index
                                    val label = "${item.label} ($seriesCurrentIndex/$seriesMaxIndex)"
                                    // The item counters are passed, not image counts, so the
                                    // Triple still shows item progress and only the label carries
                                    // the image position.
                                    updateNotification(currentCount, maxCount, label, processTaskback)
                                }
                            }
                        }
                    }
                }

                // Series completion comes from this callback, not from counting images.
                override fun onGetSeriesSuccess(seriesId: String) {
                    back.onTaskDone()
                }

                override fun onGetSeriesFailure(seriesId: String) {
                    back.onTaskFail()
                }

            }).downloadSeriesImages(context, recordId, studyId, id, true)
        } else {
            back.onTaskDone()
        }
    }

    /**
     * studyId is the item's identifier, and the series list for it is requested under the task's
     * recordId.
     */
    private fun downloadDicomStudy(context: Context, studyId: String, back: ProcessTaskCallBack) {
        val provider = DicomDataProvider(context)
        provider.listener = object : DicomDataProvider.DicomDataProviderListener {
            override fun onGetSeriesListSuccess(seriesList: List<DicomSerieItemObject_Couchbase>) {
                // A study with no series counts as done.
                if (seriesList.isEmpty()) {
                    back.onTaskDone()
                } else {
                    downloadDicomSeriesList(context, studyId, seriesList.toMutableList(), back)
                }
            }

            override fun onGetSeriesListFailure(failType: DicomDataProvider.FailType) {
                back.onTaskFail()
            }
        }
        provider.getSeries(context, recordId, studyId)
    }

    /**
     * The task finishes on form retrieval whether or not the result came from offline data; the
     * form content itself is not used here.
     */
    private fun downloadForm(context: Context, item: TLMRecordContentItemObject_Couchbase, identifier: String, back: ProcessTaskCallBack) {
        val dataProvider = TLMFormDataProvider(object : TLMFormDataProvider.TLMFormDataProviderListener {
            override fun onFormRetrieve(formContent: FormContentObject_Couchbase, isOffline: Boolean) {
                back.onTaskDone()
            }

            override fun onFormRetrieveFailure() {
                back.onTaskFail()
            }

        })
        dataProvider.fetchFormContentFromWs(context, recordId, identifier, item.label ?: "")
    }

    /**
     * Items are routed by type code. DICOM studies and forms use the item identifier as the study
     * or form id, and every other type is fetched as a file. An item missing its identifier or
     * type fails, which downloadAllItems counts and moves past.
     */
    private fun downloadRecordItem(context: Context, item: TLMRecordContentItemObject_Couchbase, back: ProcessTaskCallBack) {
        item.identifier?.let { identifier ->
            item.type?.let { type ->
                if (type == TypeData.TYPE_DICOM.typeDataCode) {
                    downloadDicomStudy(context, identifier, back)
                } else if (type == TypeData.TYPE_FORMULAIRE.typeDataCode) {
                    downloadForm(context, item, identifier, back)
                } else {
                    // Files already stored for this record are not downloaded again.
                    if (item.isContentFileInDB(context, recordId)) {
                        back.onTaskDone()
                    } else {
                        val provider = TlmRecordContentDataProvider(context, object : TlmRecordContentDataProvider.TlmRecordContentDataProviderListener {
                            override fun onGetFileContentSuccess(contentItem: TLMRecordContentItemObject_Couchbase) {
                                back.onTaskDone()
                            }

                            override fun onGetFileContentFailure(failType: TlmRecordContentDataProvider.FailType) {
                                back.onTaskFail()
                            }
                        })
                        // A null item id is sent as an empty string.
                        provider.getFileContentByIdAndType(recordId, item.id ?: "", identifier)
                    }
                }
            } ?: back.onTaskFail()
        } ?: back.onTaskFail()
    }

    // Collects all non-folder items below the given folder, descending into sub-folders
    private fun getAllItems(folderItem: TLMRecordContentItemObject_Couchbase?, back: ProcessTaskCallBack) : MutableList<TLMRecordContentItemObject_Couchbase> {
        // Each child identifier is looked up in the local database for this record, and children
        // that are not found are dropped without notice.
        val newList = mutableListOf<TLMRecordContentItemObject_Couchbase>()
        folderItem?.children?.forEach {
            val record = TLMRecordContentDbReaderManager.getRecordContentItemByIdentifierAndRecordId(it, recordId)
            if (record != null) {
                // Folders are never added themselves; only their contents are, through recursion,
                // so any nesting depth yields one flat list.
                if (record.type == TypeData.TYPE_DOSSIER.typeDataCode) {
                    val childList = getAllItems(record, back)
                    newList.addAll(childList)
                } else if ((record.type?.toInt() ?: 0) >= 0) {
                    newList.add(record)
                }
            }
        }
        return newList
    }

    /**
     * Every call both emits a progress event and may finish the task, because equal current and
     * max values call onTaskDone. This is the only place the task's own callback reports success.
     */
    private fun updateNotification(current: Int, max: Int, label: String, back: ProcessTaskCallBack) {
        back.onTaskEvent(Event.UPDATE_NOTIFICATION.name, Triple<Int, Int, String>(current, max, label))
        if (current == max) {
            back.onTaskDone()
        }
    }
}
