package app.magazine
