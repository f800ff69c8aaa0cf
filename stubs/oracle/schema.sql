-- Stand-in for the ERP's Oracle schema: user FV (the settings' base) and its own database, the
-- data-dictionary views that Hibernate's schema update reads, and the ERP's tables, parameter
-- rows and procedures that the service uses. Tables that only the entities use are made by the
-- service's own schema update. Loaded by start into MariaDB's Oracle mode.
create database fv;
create user 'FV'@'%' identified by 'fv';
grant all on fv.* to 'FV'@'%';
use fv;

-- Oracle's data dictionary, as far as Hibernate reads it
create view ALL_SEQUENCES as
	select table_name as sequence_name, table_schema as sequence_owner
	from information_schema.tables where table_type = 'SEQUENCE';
create view ALL_SYNONYMS as
	select cast(null as char(128)) as synonym_name, cast(null as char(128)) as table_name,
		cast(null as char(128)) as table_owner
	from dual where 1 = 0;
