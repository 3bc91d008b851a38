#!/bin/sh
# Gera o stand-in scanner.jar (ScannerSubstituto.java) em target/scanner/<ambiente>/, a pasta que o "path"
# de opendesk.properties indica, para cada ambiente usado: Hom (MainView) e Prod (MainViewDesenv)
set -e
cd "$(dirname "$0")/.."
javac -d target/scanner/classes stubs/ScannerSubstituto.java
for ambiente in Hom Prod; do
	mkdir -p target/scanner/$ambiente
	jar cfe target/scanner/$ambiente/scanner.jar ScannerSubstituto -C target/scanner/classes .
done
