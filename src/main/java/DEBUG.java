final class DEBUG {

	// debug trace: the free memory before a layout is loaded
	static void D() {
		System.out.println(new StringBuffer().append("free memory: ").append(Runtime.getRuntime().freeMemory()).toString());
	}
}
