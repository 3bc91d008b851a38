/*
 * Checks how CommandExecution maps a process to a LogType: standard output gives INFO, error
 * output gives ERROR and a failing command gives FATAL, along with exit codes and large output.
 */
package br.com.jaltetix.startWebscanner.model.domain;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommandExecutionTest {

	@Test
	public void saidaPadraoVoltaComoInfo() throws Exception {
		ExecutionLog log = CommandExecution.execute("echo ola");
		assertEquals(LogType.INFO, log.getLogType());
		assertEquals("ola", log.getMessage());
		assertEquals("ola", CommandExecution.getReturnValue("echo", "ola"));
	}

	@Test
	public void saidaDeErroVoltaComoError() throws Exception {
		ExecutionLog log = CommandExecution.executeSemLog("sh", "-c", "echo falha >&2");
		assertEquals(LogType.ERROR, log.getLogType());
		assertEquals("falha", log.getMessage());
	}

	@Test
	public void comandoQueFalhaVoltaComoFatal() throws Exception {
		assertEquals(LogType.FATAL, CommandExecution.execute("ls /nao-existe").getLogType());
		assertEquals(2, CommandExecution.getExitValue("ls /nao-existe"));
		// A command that can't be started gives -1 rather than an exception.
		assertEquals(-1, CommandExecution.getExitValue("comando-que-nao-existe"));
	}

	/**
	 * The timeout fails the test if reading this large output blocks instead of draining it.
	 */
	@Test(timeout = 10000)
	public void saidaMaiorQueOBufferNaoTrava() throws Exception {
		// seq 100000 prints 488895 digits and 100000 newlines, 588895 chars in all; 588894 shows
		// the last newline is not kept.
		assertEquals(588894, CommandExecution.getReturnValue("seq", "100000").length());
		assertEquals(LogType.INFO, CommandExecution.execute("seq 100000").getLogType());
		assertEquals(0, CommandExecution.getExitValue("seq 100000"));
	}
}
