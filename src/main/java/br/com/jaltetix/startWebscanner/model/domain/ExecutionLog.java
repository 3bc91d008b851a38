package br.com.jaltetix.startWebscanner.model.domain;

/**
 * Resultado de uma execução de comando no SO: o tipo de log e a mensagem do console
 */
public class ExecutionLog {

	private String message;
	private LogType logType;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public LogType getLogType() {
		return logType;
	}

	public void setLogType(LogType logType) {
		this.logType = logType;
	}
}
