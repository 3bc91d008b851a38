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
	}
}
