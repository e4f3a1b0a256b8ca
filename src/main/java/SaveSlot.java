import javax.microedition.rms.RecordStore;

/**
 * A record store of the phone.
 */
final class SaveSlot {

	private RecordStore store;

	/**
	 * A failed open leaves store null; every later call then fails inside its try and gives its
	 * failure value: -1, false, null, or nothing.
	 */
	void open(String name) {
		try {
			store = RecordStore.openRecordStore(name, true);
		} catch (Exception ex) {
			store = null;
		}
	}

	// the number of records, or -1 where the store could not be opened
	int count() {
		try {
			return store.getNumRecords();
		} catch (Exception ex) {
			return -1;
		}
	}

	// false where the record could not be added
	boolean save(byte[] data) {
		try {
			store.addRecord(data, 0, data.length);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	void add(String text) {
		save(text.getBytes());
	}

	void writeRecord(int id, byte[] data) {
		try {
			store.setRecord(id, data, 0, data.length);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	byte[] readRecord(int id) {
		try {
			return store.getRecord(id);
		} catch (Exception ex) {
			return null;
		}
	}

	void close() {
		try {
			store.closeRecordStore();
		} catch (Exception ex) {
		}
	}
}
